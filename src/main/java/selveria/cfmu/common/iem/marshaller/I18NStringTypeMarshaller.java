package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a String meant for people to read, in the same forms as StringTypeMarshaller.
 */
public final class I18NStringTypeMarshaller extends StringTypeMarshaller
{
  public static final I18NStringTypeMarshaller instance = new I18NStringTypeMarshaller();

  private I18NStringTypeMarshaller()
  {
  }
}
