// Stand-in (skeleton): loading.ImageLoadListener
package loading;

public class ImageLoadListener {
}
