/*
 * Declares the one-dictionary fetch. It returns a d_2 object that DictionaryRepository runs with
 * h(), rather than a suspending call.
 */
package pl.pellefen.notifications.templates;

import N8.M_2;

import Rb.d_2;

import Sb.f_2;
import Sb.k_2;
import Sb.s_2;

interface DictionaryApi {

    @k_2("Accept: application/json")
    @f_2("dictionaries/lang,pl/id,{dictionaryId}")
    d_2<M_2> getDictionary(@s_2("dictionaryId") String dictionaryId);
}
