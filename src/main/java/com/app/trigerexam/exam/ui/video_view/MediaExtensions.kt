/*
 * Builds the choices for a video quality picker from the track selector's current mapping.
 * generateQualityList walks every renderer, keeps those isSupportedFormat accepts, then only video
 * renderers, and turns each handled format into a "width x height" label paired with an override
 * selecting just that format. With no mapped track info the result is empty.
 */
package com.app.trigerexam.exam.ui.video_view

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride

fun DefaultTrackSelector.generateQualityList(): ArrayList<Pair<String, TrackSelectionOverride>> {
    val trackList = ArrayList<Pair<String, TrackSelectionOverride>>()
    val mappedTrackInfo = currentMappedTrackInfo
    // A null currentMappedTrackInfo makes the range 0 until 0, so the loop is skipped and an empty
    // list is returned.
    for (rendererIndex in 0 until (mappedTrackInfo?.rendererCount ?: 0)) {
        if (isSupportedFormat(mappedTrackInfo, rendererIndex)) {
            val trackType = mappedTrackInfo?.getRendererType(rendererIndex)
            val trackGroupArray = mappedTrackInfo?.getTrackGroups(rendererIndex)
            val trackGroupCount = trackGroupArray?.length!!

            // Only video tracks are offered as quality options
            if (trackType == C.TRACK_TYPE_VIDEO) {
                for (groupIndex in 0 until trackGroupCount) {
                    // Add Tracks Options
                    val formatCount = trackGroupArray!![groupIndex].length
                    for (formatIndex in 0 until formatCount) {
                        // Only formats reported as FORMAT_HANDLED are listed; a group of three
                        // resolutions with two handled yields two entries.
                        if (mappedTrackInfo!!.getTrackSupport(
                                rendererIndex,
                                groupIndex,
                                formatIndex
                            ) == C.FORMAT_HANDLED
                        ) {
                            val trackGroup = trackGroupArray[groupIndex]
                            // Labels can repeat when two handled formats share a size, such as one
                            // resolution at two bitrates; both entries are kept.
                            val trackName = trackGroup.getFormat(formatIndex).width.toString() + " x " +
                                    trackGroup.getFormat(formatIndex).height.toString()

                            // Applied with setOverrideForType, which first clears any earlier video
                            // override, so it pins playback to just this one format.
                            val trackOverride = TrackSelectionOverride(
                                        trackGroup,
                                        listOf(formatIndex)
                                    )
                            trackList.add(
                                Pair(
                                    trackName,
                                    trackOverride
                                )
                            )
                        }
                    }
                }
            }
        }
    }
    return trackList
}

fun isSupportedFormat(
    mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
    rendererIndex: Int
): Boolean {
    // Renderers with no track groups are rejected. A null mappedTrackInfo makes trackGroups null,
    // which is not equal to 0, and the renderer-type checks below then compare null and return
    // false.
    val trackGroups = mappedTrackInfo?.getTrackGroups(rendererIndex)
    if (trackGroups?.length == 0) {
        return false
    }
    return mappedTrackInfo?.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO ||
            mappedTrackInfo?.getRendererType(rendererIndex) == C.TRACK_TYPE_AUDIO ||
            mappedTrackInfo?.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT
}
