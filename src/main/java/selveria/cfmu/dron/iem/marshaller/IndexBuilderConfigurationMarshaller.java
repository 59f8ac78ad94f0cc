/*
 * Converts IndexBuilderConfiguration objects, whose only attribute is period, to and from a binary
 * stream and an XML tree. DRONEditableConfigurationMarshaller uses the shared instance for its
 * nested index builder configuration. In binary, a presence flag comes before the period. In XML,
 * the period is a child element named period that is left out when unset.
 */
package selveria.cfmu.dron.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.dron.iem.IndexBuilderConfiguration;

/**
 * {@link ClassMarshaller} for the {@link IndexBuilderConfiguration} class.
 */
public final class IndexBuilderConfigurationMarshaller extends ClassMarshaller {
  
  /**
   * Shared instance. _period stays null until initialise runs, and marshall and unmarshall depend
   * on it.
   */
  public static final IndexBuilderConfigurationMarshaller instance = 
      new IndexBuilderConfigurationMarshaller(IndexBuilderConfiguration.class, false, true);

  public enum Attributes {
    period
  }

  /**
   * Only the binary methods read this field. toXml and attributeFromXml call
   * IntTypeMarshaller.instance directly.
   */
  public AttributeMarshaller<Attributes> _period;
  
  protected IndexBuilderConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void initialise() {
    super.initialise();

    _period = new AttributeMarshaller(
          IntTypeMarshaller.instance);

  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext c) {

    IndexBuilderConfiguration _value = IndexBuilderConfiguration.class.cast(o);

    // An unset period writes only a false flag. A period of 15 writes true and then 15 through
    // IntTypeMarshaller. unmarshall reads the flag first in the same order.
    boolean periodIsNotNull = !_value.isPeriodNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(periodIsNotNull, stream, c);
    if (periodIsNotNull) {
      _period.marshall(_value.getPeriod(), stream, c);
    }

  }

  @Override
  public IndexBuilderConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext c) {
    IndexBuilderConfiguration _value = (IndexBuilderConfiguration) new IndexBuilderConfiguration();
    unmarshall(_value, stream, c);
    return _value;
  }

  /**
   * A false flag leaves period unset on the new object. A true flag reads an int with
   * unmarshallInt, which matches the IntTypeMarshaller used when writing.
   */
  protected void unmarshall(IndexBuilderConfiguration _value, BinaryUnmarshaller<?> stream, UnmarshallingContext c) {

    boolean periodIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, c);
    if (periodIsNotNull) {
      _value.setPeriod(_period.unmarshallInt(stream, c));
    }

  }
  
  /**
   * Writes nothing when period is unset, so fromXml on that output sets no value.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext c) {
    IndexBuilderConfiguration _value = IndexBuilderConfiguration.class.cast(o);

    if (!_value.isPeriodNull()) {
      stream.startNode(Attributes.period.name());
      IntTypeMarshaller.instance.toXml(_value.getPeriod(), false, stream, c);
      stream.endNode();
    }

  }

  /**
   * Visits each child element with moveDown and moveUp around attributeFromXml. No children gives
   * an object with period unset, and a repeated period element sets it again.
   */
  @Override
  public IndexBuilderConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext c) {
    IndexBuilderConfiguration _value = (IndexBuilderConfiguration) new IndexBuilderConfiguration();

    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(_value, stream, c);
      stream.moveUp();
    }

    return _value;
  }

  /**
   * Expects the stream to be on one child element. It returns true after storing the period, or
   * throws IllegalArgumentException.
   */
  protected boolean attributeFromXml(IndexBuilderConfiguration _value, XmlUnmarshaller stream, XmlUnmarshallingContext c) {

    boolean validParameter = false;
    Attributes param = null;
    try {
      // An unknown name makes valueOf throw. That exception becomes the "No attribute" error
      // below. An IllegalArgumentException from reading the value is passed on to the caller.
      param = Attributes.valueOf(stream.getNodeName());

      switch (param) {


        case period:
          _value.setPeriod(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, c));
          validParameter = true;
          break;

      }
    }
    catch (IllegalArgumentException ie) {
      if (param != null) {
        throw ie;
      }
    }

    // period is the only constant and its case sets validParameter, so this throws only when the
    // element is not named period, for example "No attribute foo in class
    // IndexBuilderConfiguration".
    if (!validParameter)
    {
      throw new IllegalArgumentException("No attribute " +
          stream.getNodeName() + " in class " + IndexBuilderConfiguration.class.getSimpleName());
    }
    
    return validParameter;
  }

}
