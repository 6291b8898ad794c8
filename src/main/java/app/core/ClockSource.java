package app.core;

/** Source of the clock every listener entry of the component graphs is stamped with; os0 is its second name. */
public interface ClockSource extends os0 {
}
