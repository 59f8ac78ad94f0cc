package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a Long that may be null: a presence flag, then the value as LongTypeMarshaller writes it.
 */
public final class LongWrapperTypeMarshaller extends WrapperTypeMarshaller
{
  public static final LongWrapperTypeMarshaller instance = new LongWrapperTypeMarshaller();

  private LongWrapperTypeMarshaller()
  {
    super(LongTypeMarshaller.instance, Long.class);
  }
}
