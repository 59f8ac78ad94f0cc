package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a Boolean that may be null: a presence flag, then the value as BooleanTypeMarshaller writes it.
 */
public final class BooleanWrapperTypeMarshaller extends WrapperTypeMarshaller
{
  public static final BooleanWrapperTypeMarshaller instance = new BooleanWrapperTypeMarshaller();

  private BooleanWrapperTypeMarshaller()
  {
    super(BooleanTypeMarshaller.instance, Boolean.class);
  }
}
