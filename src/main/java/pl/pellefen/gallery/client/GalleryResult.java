/*
 * Memberless marker type; SuccessResult, HttpResultError and JsonResultError implement it.
 */
package pl.pellefen.gallery.client;

public interface GalleryResult {

}
