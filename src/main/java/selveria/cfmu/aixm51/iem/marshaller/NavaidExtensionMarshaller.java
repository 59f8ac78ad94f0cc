/*
 * Converts NavaidExtension objects to and from binary and XML, handling the single list field
 * pointUsage. initialise builds the list marshaller from the element type marshaller provided by
 * PointUsageMarshaller.instance, so that instance must already return a usable type marshaller
 * when this runs. The binary form always passes the list on, while the XML form writes a
 * pointUsage element only for a non-null list. Reading XML handles child elements one at a time
 * and rejects unknown names.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.NavaidExtension;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * Marshaller for class selveria.cfmu.aixm51.iem.NavaidExtension.
 */
public class NavaidExtensionMarshaller extends ClassMarshaller {
  /**
   * Shared instance; _pointUsage stays null until initialise runs.
   */
  public static final NavaidExtensionMarshaller instance = new NavaidExtensionMarshaller(
      NavaidExtension.class, false, false);

  /**
  * An enumeration of the ordered elements of NavaidExtension.
  */
  public enum Attributes {
      /**
       * The constant name is also the XML element name, used by name() when writing and by valueOf
       * when reading.
       */
      pointUsage
  }

  public AttributeMarshaller<Attributes> _pointUsage;

    /**
    * Class constructor
    *
    * @param type The type this marshaller is responsible marshalling instances of
    * @param isAbstract Is the class abstract?
    * @param isFinal Is the class final?
    */
    protected NavaidExtensionMarshaller(Class<?> type, boolean isAbstract,
        boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

  public void initialise() {
    super.initialise();

    // ListTypeMarshaller wraps the element marshaller, so the whole list is read and written as
    // one attribute value.
    _pointUsage = new AttributeMarshaller<Attributes>(
        new ListTypeMarshaller(PointUsageMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(Object o, BinaryMarshaller<?> stream,
      MarshallingContext context) {
    NavaidExtension value = NavaidExtension.class.cast(o);
    
    _pointUsage.marshall(value.getPointUsage(), stream, context);
  }

  @Override
  public NavaidExtension unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    NavaidExtension value = new NavaidExtension();
    
    unmarshall(value, stream, context);
    
    return value;
  }

  protected void unmarshall(NavaidExtension value, BinaryUnmarshaller<?> stream,
     UnmarshallingContext context) {
    // The raw List cast passes the unmarshalled value to the setter without checking its element
    // types.
    value.setPointUsage((List) _pointUsage.unmarshall(stream, context));      
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    NavaidExtension value = NavaidExtension.class.cast(o);
      
    // A null list writes nothing, but an empty non-null list still produces a pointUsage element,
    // so null and empty can be told apart in the XML.
    if (value.getPointUsage() != null) {
      stream.startNode(Attributes.pointUsage.name());
      _pointUsage.toXml(value.getPointUsage(), stream, context);
      stream.endNode();
    }
  }
  
  @Override
  public NavaidExtension fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NavaidExtension value = new NavaidExtension();
    
    // Each child is entered with moveDown and left with moveUp; a repeated pointUsage element
    // calls setPointUsage again with the later list.
    while (stream.hasMoreChildren())  {
      stream.moveDown();
    
      attributeFromXml(value, stream, context);
    
      stream.moveUp();
    }
    
    return value;
  }

  protected boolean attributeFromXml(NavaidExtension value, XmlUnmarshaller stream, 
          XmlUnmarshallingContext context) {
      boolean result = false;

      Attributes attribute = null;
      try {
        // Unknown names end up as the "No attribute" error below. Any IllegalArgumentException
        // from parsing the list is passed on to the caller.
        attribute = Attributes.valueOf(stream.getNodeName());
        
        switch (attribute) {
        case pointUsage:
          value.setPointUsage((List) _pointUsage.fromXml(stream, context));
          
          result = true;
          break;
        }
      }
      catch (IllegalArgumentException excep) {
        if (attribute != null) {
          throw excep;
        }
        ;
      }
      
      // Reached for an unknown element name, for example a child named usage gives "No attribute
      // usage in class NavaidExtension".
      if (!result) {
        throw new IllegalArgumentException("No attribute " +
            stream.getNodeName() + " in class NavaidExtension");
      }

      return result;
    }

}
