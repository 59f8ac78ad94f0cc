package selveria.cfmu.common.iem.marshaller;

/**
 * Root of the class, union and enum marshallers. It is not generic, so a marshaller that extends
 * ClassMarshaller or EnumMarshaller without a type argument still overrides these methods.
 * marshall and unmarshall are the forms of a class marshaller, marshallValue and unmarshallValue
 * those of an enum marshaller; each family answers the other's forms with its own.
 */
public abstract class AbstractMarshaller
{
  public abstract void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context);

  public abstract Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context);

  public abstract void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context);

  public abstract Object unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context);

  public abstract void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context);

  public abstract Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context);
}
