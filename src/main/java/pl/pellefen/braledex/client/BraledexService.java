/*
 * Declares the three directory endpoints in continuation-passing form. Each takes a continuation
 * as its last parameter, returns Object and completes with an N_2 over M_2. getPerson and
 * updatePerson share the path template /persons/user,{ggNumber}, with the ggNumber parameter
 * tagged to match its placeholder. getPerson and searchPersons both carry a Content-Language value
 * and an Accept: application/json line.
 */
package pl.pellefen.braledex.client;

import N8.M_2;

import Rb.N_2;

import Sb.c_2;
import Sb.e_2;
import Sb.f_2;
import Sb.i_2;
import Sb.k_2;
import Sb.p_2;
import Sb.s_2;
import Sb.t_2;
import Sb.u_2;

import java.util.Collection;
import java.util.Map;

interface BraledexService {
    @f_2("/persons/user,{ggNumber}")
    @k_2("Accept: application/json")
    Object getPerson(@s_2("ggNumber") final int ggNumber, @i_2("Content-Language") final String contentLanguage, final Y7.d_2<? super N_2<M_2>> $completion);

    /**
     * Apart from ggNumber, each field is a boxed type or a String, so any of them may be passed as
     * null.
     */
    @p_2("/persons/user,{ggNumber}")
    @e_2
    Object updatePerson(@s_2("ggNumber") final int ggNumber, @c_2("labelSrc") final Integer labelSrc, @c_2("nick") final String nick, @c_2("name") final String name, @c_2("surname") final String surname, @c_2("birth") final String birth, @c_2("gender") final Integer gender, @c_2("city") final String city, @c_2("phone") final String phone, @c_2("email") final String email, @c_2("wwwUrl") final String wwwUrl, @c_2("education") final String education, @c_2("profession") final String profession, final Y7.d_2<? super N_2<M_2>> $completion);

    /**
     * The path already carries a features query. limit is a primitive int and so always has a
     * value, while withRestricted is a boxed Boolean that may be null.
     */
    @f_2("/persons?features=statusAIBot")
    @k_2("Accept: application/json")
    Object searchPersons(@u_2 final Map<String, String> conditions, @t_2("uins[]") final Collection<Integer> uins, @t_2("limit") final int limit, @t_2("withRestricted") final Boolean withRestricted, final @i_2("Content-Language") String contentLanguage, final Y7.d_2<? super N_2<M_2>> $completion);
}
