// Stand-in (skeleton): support.KoinHolder
package support;

public class KoinHolder {
}
