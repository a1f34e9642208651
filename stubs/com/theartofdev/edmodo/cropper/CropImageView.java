// Stand-in for the Android Image Cropper library, which no registry here serves: only the
// guidelines setting the app passes to CropImage.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        ON
    }
}
