/*
 * Holds the state of a suspended GGService.updateContacts call, with fields for a payload list,
 * two iterators and an int; resuming stores the value in result, sets the top bit of label and
 * calls updateContacts again with 0, null and this object.
 */
package app.session;

import pl.pellefen.commons.ggprotocol.NamedPayloadList;
import pl.pellefen.ggservice.GGService;

import java.util.Iterator;

public final class UpdateContactsContinuation extends a8.c_2 {
    public final GGService service;
    public int savedInt;
    public Object result;
    public NamedPayloadList payloadList;
    public Iterator iterator;
    public Iterator nextIterator;
    public int label;

    public UpdateContactsContinuation(GGService service, a8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        int flags = GGService.FLAG_NONE;
        return this.service.updateContacts(0, null, this);
    }
}
