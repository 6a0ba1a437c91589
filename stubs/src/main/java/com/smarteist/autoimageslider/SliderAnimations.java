// Stand-in for the Smarteist image slider's SliderAnimations (not served here): the page
// transition; SIMPLETRANSFORMATION is the plain sideways slide of a pager.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
