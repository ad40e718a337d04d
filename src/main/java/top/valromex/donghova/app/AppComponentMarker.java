package top.valromex.donghova.app;

@dagger.hilt.d_2
@e5.a_2
@g5.e_2
public interface AppComponentMarker {
}
