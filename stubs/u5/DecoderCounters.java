// Stand-in for the media library's decoder counters.
package u5;

public final class DecoderCounters {
}
