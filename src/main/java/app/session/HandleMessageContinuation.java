/*
 * Holds the state of a suspended GGService.handleMessage call; resuming stores the value in
 * result, sets the top bit of label and calls handleMessage again with null and this object.
 */
package app.session;

import pl.pellefen.ggservice.GGService;

public final class HandleMessageContinuation extends a8.c_2 {
    public final GGService service;
    public Object result;
    public int label;

    public HandleMessageContinuation(GGService service, a8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.service.handleMessage(null, this);
    }
}
