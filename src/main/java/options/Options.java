package options;

/** The options a Function8 (app.functional) takes as its third argument. */
public interface Options {
}
