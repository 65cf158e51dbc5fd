package invitationsapi;

/**
 * The invitations API of an account: one invitation by id, and the objects (users, contact lists) an
 * invitation links.
 */
public interface InvitationsApi {
    @Sb.f_2("/invitations/uin,{uin}/{id}")
    @Sb.k_2("Accept: application/json")
    Rb.d_2<N8.M_2> getInvitation(@Sb.s_2("uin") int uin, @Sb.s_2("id") String id);

    @Sb.f_2("/objects")
    @Sb.k_2("Accept: application/json")
    Rb.d_2<N8.M_2> getObjects(@Sb.t_2("ids") String ids, @Sb.t_2("links") String links);

    /** The account's answer to an invitation (status: accepted, rejected, hidden). */
    @Sb.p_2("/invitations/uin,{uin}/{id}")
    @Sb.e_2
    @Sb.k_2("Accept: application/json")
    Rb.d_2<N8.M_2> updateStatus(@Sb.s_2("uin") int uin, @Sb.s_2("id") String id, @Sb.c_2("status") String status);
}
