/*
 * Memberless marker type; HttpFailure implements it.
 */
package pl.pellefen.gallery.client;

public interface GalleryFailure {

}
