package com.app.trigerexam.exam;

/** Ids of the bindable properties and variables, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int subjectData = 1;
}
