package pull;

/**
 * Interface to a completion callback used to update the image and notify its visual update
 */
interface ImageUpdater {

    /**
     * Called when a new image has to be displayed
     *
     * @param imageData image binary to update onscreen image. Usage example in a sample app:
     *                  Bitmap bitmap = BitmapFactory.decodeByteArray(surfaceData, 0, surfaceData.length);
     *                  ivPicture.setImageBitmap(bitmap);
     *                  ivPicture.postInvalidate();
     */
    void updateImage(byte[] imageData);

}
