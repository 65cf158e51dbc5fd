// Stand-in (skeleton): util.SingletonHolder
package util;

public class SingletonHolder<T0,T1> {
}
