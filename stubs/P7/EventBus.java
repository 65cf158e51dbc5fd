package P7;

// Stand-in for the EventBus library under its plain name: the same bus as c_2 (EventBus.b() is c_2.b()).
public class EventBus extends c_2 {
}
