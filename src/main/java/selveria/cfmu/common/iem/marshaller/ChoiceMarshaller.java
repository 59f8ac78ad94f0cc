package selveria.cfmu.common.iem.marshaller;

/**
 * Carries one branch of a union; E names the discriminant type.
 */
public class ChoiceMarshaller<E> extends AttributeMarshaller<E>
{
  public ChoiceMarshaller(TypeMarshaller typeMarshaller)
  {
    super(typeMarshaller);
  }
}
