/*
 * Declares the conversation archive HTTP endpoints as annotated interface methods, each scoped to
 * one user through the {ggid} path segment filled from the ggid argument. Query annotations turn
 * the remaining arguments into URL parameters, and every request asks for JSON. Most methods
 * return a Call for the caller to execute, while deleteInterlocutor instead completes through a
 * supplied continuation.
 */
package app.conversation;

import N8.M_2;

import Rb.Call;
import Rb.Response;

import Sb.DELETE;
import Sb.GET;
import Sb.Headers;
import Sb.Path;
import Sb.Query;

import Y7.Continuation;

public interface ConversationApi {

    /**
     * For ggid 123 the path becomes /conversationsInfo/user,123; limit and offset page through
     * results for the one interlocutor given by type and id.
     */
    @GET("/conversationsInfo/user,{ggid}")
    @Headers({
        "Accept: application/json"
    })
    Call<M_2> getConversationsInfo(
        @Path("ggid") int ggid,
        @Query("interlocutorType") int iType,
        @Query("interlocutorID") String iId,
        @Query("limit") int limit,
        @Query("offset") int offset,
        @Query("attachmentsMaxCount") int attachmentsMaxCount
    );

    /**
     * Returns Call<Void>, so any response body is discarded; beginTime and endTime are sent as
     * strings in whatever form the caller formats them.
     */
    @GET("/initIndex/user,{ggid}")
    @Headers({
        "Accept: application/json"
    })
    Call<Void> initIndex(
        @Path("ggid") int ggid,
        @Query("beginTime") String beginTime,
        @Query("endTime") String endTime
    );

    /**
     * Fetches one conversation by id; stripHtml and getAttachments go out as boolean query
     * parameters.
     */
    @GET("/conversations/user,{ggid}")
    @Headers({
        "Accept: application/json"
    })
    Call<M_2> getConversation(
            @Path("ggid") int ggid,
            @Query("conversationID") String id,
            @Query("stripHtml") boolean stripHtml,
            @Query("getAttachments") boolean getAttachments
    );

    /**
     * Takes a reference conversation id and message id plus minCount and maxCount bounds, all for
     * one interlocutor given by type and id.
     */
    @GET("/lastMessages/user,{ggid}")
    @Headers({
        "Accept: application/json"
    })
    Call<M_2> getLastMessages(
            @Path("ggid") int ggid,
            @Query("interlocutorType") int interlocutorType,
            @Query("interlocutorID") String interlocutorID,
            @Query("referenceConversationID") String referenceConversationId,
            @Query("referenceGgMessageID") String referenceGgMessageID,
            @Query("minCount") int minCount,
            @Query("maxCount") int maxCount,
            @Query("stripHtml") boolean stripHtml,
            @Query("getAttachments") boolean getAttachments
    );

    /**
     * interlocutorType is an Integer rather than an int, so a caller can pass null, unlike the int
     * parameters elsewhere; pattern carries the search text.
     */
    @GET("/search/user,{ggid}")
    @Headers({
        "Accept: application/json"
    })
    Call<M_2> searchMessages(
            @Path("ggid") int ggid,
            @Query("pattern") String query,
            @Query("interlocutorType") Integer interlocutorType,
            @Query("interlocutorID") String interlocutorId,
            @Query("messages") boolean withMessages,
            @Query("stripHtml") boolean stripHtml,
            @Query("attachmentsLimit") int attachmentsLimit,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime
    );

    /**
     * The only method without a Call: it takes a continuation that receives the Response and
     * returns Object, the form of a suspending call.
     */
    @DELETE("/interlocutors/user,{ggid}")
    @Headers({
        "Accept: application/json"
    })
    Object deleteInterlocutor(
        @Path("ggid") int ggid,
        @Query("interlocutorType") int iType,
        @Query("interlocutorID") String iId,
        Continuation<? super Response<M_2>> continuation
    );

    /**
     * Pages the user's interlocutors; the parameter order here is offset before limit, the reverse
     * of getConversationsInfo, which matters to positional callers.
     */
    @GET("/interlocutors/user,{ggid}")
    @Headers({
        "Accept: application/json"
    })
    Call<M_2> getInterlocutors(
        @Path("ggid") int ggid,
        @Query("offset") int offset,
        @Query("limit") int limit
    );

    /**
     * Takes only the user id and sends no query parameters.
     */
    @GET("/initView/user,{ggid}")
    @Headers({
        "Accept: application/json"
    })
    Call<M_2> getInitView(
        @Path("ggid") int ggid
    );

    /**
     * Deletes one conversation by id with DELETE on the same conversations path that
     * getConversation reads with GET.
     */
    @DELETE("/conversations/user,{ggid}")
    @Headers({
        "Accept: application/json"
    })
    Call<M_2> deleteConversation(
        @Path("ggid") int ggid,
        @Query("conversationID") String conversationId
    );

}
