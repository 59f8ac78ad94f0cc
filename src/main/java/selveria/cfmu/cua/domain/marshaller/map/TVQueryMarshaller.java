/*
 * Converts TVQuery objects to and from binary and XML form with no fields of its own. Every
 * operation delegates to EnvReferenceLocationQueryMarshaller. The TVQuery-specific parts are
 * creating a TVQuery instance for the parent to fill and naming TVQuery in the error for an
 * unknown XML element.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.TVQuery;

public class TVQueryMarshaller extends EnvReferenceLocationQueryMarshaller {

  public static enum Attributes {
  	labelled,
  	legend,
  	bidPattern,
  }

  public static final TVQueryMarshaller instance = new TVQueryMarshaller(TVQuery.class,false,false);

 protected TVQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

 @Override
  public void initialise() {
    // Nothing extra to build, since this class declares no attribute marshallers.
    super.initialise();
  }
  
 @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
  }

  @Override
  public TVQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    TVQuery value = new TVQuery();
    // Creating a TVQuery here and passing it down is what makes the parent's reading produce this
    // subtype.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(TVQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }

  @Override
  public TVQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    TVQuery value = new TVQuery();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      // Return value unused: attributeFromXml returns true or throws.
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(TVQuery value, XmlUnmarshaller stream,
    XmlUnmarshallingContext context) {

    boolean result = false;
    // result is always false at this point, so every element goes straight to the parent.
    if (! result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (! result) {
      // Thrown when the parent does not recognise the element, e.g. a child named foo gives "No
      // attribute foo in class TVQuery".
      throw new IllegalArgumentException("No attribute "
        + stream.getNodeName() + " in class TVQuery");
    }
    return result;
  }
}
