/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package com.app.trigerexam.exam.ui.video_view.mp4_aws

class VideoDownloadingFileModelExternalSyntheticBackport0
