/*
 * Declares the templates fetch at lang,pl, returned as a d_2 that TemplateManager runs with h().
 */
package pl.pellefen.notifications.templates;

import N8.M_2;

import Rb.d_2;

import Sb.f_2;
import Sb.k_2;

interface TemplatesApi {

    @f_2("lang,pl")
    @k_2("Accept: application/json")
    d_2<M_2> getTemplates();
}
