/*
 * Converts Navaid features to and from binary and XML by delegating the field work to
 * FeatureMarshaller. This class supplies the concrete Navaid instance when reading, and the class
 * name used in the error for unknown XML elements. Binary writing, binary reading and toXml all
 * pass straight through to the superclass. fromXml creates a Navaid and hands each child element
 * to the superclass's attributeFromXml.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Navaid;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for class selveria.cfmu.aixm51.iem.Navaid.
 */
public class NavaidMarshaller extends FeatureMarshaller {
  /**
   * Shared instance created with false for both the abstract and final flags.
   */
  public static final NavaidMarshaller instance = new NavaidMarshaller(
      Navaid.class, false, false);

  /**
  * An enumeration of the ordered elements of Navaid.
  */
  public enum Attributes {
      gmlIdentifier,
      gmlId,
      lifeTime,
      timeSlices
  }


    /**
    * Class constructor
    *
    * @param type The type this marshaller is responsible marshalling instances of
    * @param isAbstract Is the class abstract?
    * @param isFinal Is the class final?
    */
    protected NavaidMarshaller(Class<?> type, boolean isAbstract,
        boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

  public void initialise() {
    // No fields of its own, so set-up is only what the superclass does.
    super.initialise();

  }

  public void marshall(Object o, BinaryMarshaller<?> stream,
      MarshallingContext context) {
    super.marshall(o, stream, context);
    
  }

  @Override
  public Navaid unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // Created here so that the superclass fills a Navaid and the result is returned with that
    // type.
    Navaid value = new Navaid();
    
    unmarshall(value, stream, context);
    
    return value;
  }

  /**
   * The protected overload fills a given instance, relying entirely on the superclass for every
   * field.
   */
  protected void unmarshall(Navaid value, BinaryUnmarshaller<?> stream,
     UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }
  
  @Override
  public Navaid fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    Navaid value = new Navaid();
    
    // Each child element is entered, passed to attributeFromXml, and left again, so the loop sees
    // every sibling in document order.
    while (stream.hasMoreChildren())  {
      stream.moveDown();
    
      attributeFromXml(value, stream, context);
    
      stream.moveUp();
    }
    
    return value;
  }

  protected boolean attributeFromXml(Navaid value, XmlUnmarshaller stream, 
          XmlUnmarshallingContext context) {
      boolean result = false;

      // result is always false at this point, so every element name is passed to the superclass to
      // decide whether it is a known feature attribute.
      if (!result) {
        result = super.attributeFromXml(value, stream, context);
      }

      // When the superclass reports the element as not handled, the error names this class, for
      // example "No attribute foo in class Navaid".
      if (!result) {
        throw new IllegalArgumentException("No attribute " +
            stream.getNodeName() + " in class Navaid");
      }

      return result;
    }

}
