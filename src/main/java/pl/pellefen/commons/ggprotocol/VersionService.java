/*
 * Declares one request that takes a full URL and the named parameters "tls2", "version" and
 * "fmnumber", and returns a wrapped M_2 result.
 */
package pl.pellefen.commons.ggprotocol;

import N8.M_2;

import Sb.t_2;
import Sb.y_2;

interface VersionService {
    @Sb.f_2
    Rb.d_2<M_2> fetchVersion(@y_2 String url, @t_2("tls2") int tls, @t_2("version") String version, @t_2("fmnumber") int fmNumber);
}
