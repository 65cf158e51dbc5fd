// Stands in for Coil's Mapper under another name: turns an app key into the data Coil fetches.
package app.imageload;

import app.imageloader.ImageOptions;

public interface DataFetcher {
    Object fetch(Object data, ImageOptions options);
}
