/*
 * Stand-in for the Vimeo extractor's OnVimeoExtractionListener (the extractor is not served
 * here): the answer to fetchVideoWithURL, given on a background thread.
 */
package vimeoextractor;

public interface OnVimeoExtractionListener {

    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
