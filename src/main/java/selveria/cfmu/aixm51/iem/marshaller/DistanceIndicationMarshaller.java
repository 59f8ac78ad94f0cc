package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DistanceIndication;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for DistanceIndication, which adds no attributes of its own. Every binary and XML
 * step is delegated to the FeatureMarshaller layer.
 */
public class DistanceIndicationMarshaller extends FeatureMarshaller
{
  /**
   * Unique instance of the marshaller
   */
  public final static DistanceIndicationMarshaller instance = new DistanceIndicationMarshaller(DistanceIndication.class, false, false);

  /**
   * Enumerates all the attributes of the marshaller
   * Used as tags for XML marshalling
   */
  public enum Attributes {
    gmlIdentifier,
    gmlId,
    lifeTime,
    timeSlices};

  /**
   * Protected constructor
   * 
   * @param type
   *          class to be handled by the marshaller
   * @param isAbstract
   *          true if <i>type</i> is abstract
   * @param isFinal
   *          true if <i>type</i> is final
   */
  protected  DistanceIndicationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * Marshaller initialisation
   * Any class attributes must be initialized in this method
   */
  @Override
  public void initialise()
  {
    super.initialise();
  }

  /**
   * Marshall method writes into <i>stream</i> the content of <i>o</i> according to the <i>context</i>
   * @param o object to marshall
   * @param stream output stream that gets filled
   * @param context context to marshall <i>o</i> to the stream
   */
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Nothing beyond the feature layer is written, so the binary form is exactly what
    // FeatureMarshaller produces, and unmarshall reads nothing extra either.
    super.marshall(o, stream, context);
  }

  /**
   * Read from <i>stream</i> and instantiate an object according to the <i>context</i>
   * 
   * @param stream input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DistanceIndication unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A new DistanceIndication is filled in place by the protected unmarshall chain below.
    DistanceIndication value = new DistanceIndication();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Get the content of <i>stream</i> according to the <i>context</i> and fill <i>value</i>
   * 
   * @param value object to fill
   * @param stream input stream to read from
   * @param context context applied to the stream
   */
  protected void unmarshall(DistanceIndication value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
  }

  /**
   * Write <i>o</i> to a XML <i>stream</i> according to <i>context</i>
   * 
   * @param o object to be written to the XML stream
   * @param stream XML stream to write to
   * @param context context applied to the stream
   */
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
  }

  /**
   * Get the content of XML <i>stream</i> according to the <i>context</i> and return a DistanceIndication object
   * 
   * @param stream XML input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DistanceIndication fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Every child element goes to attributeFromXml. An element with no children returns a bare new
    // object.
    DistanceIndication value = new DistanceIndication();

    // XML tags
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  /**
   * Get the content of the XML <i>stream</i> according to the <i>context</i> and fill the object <i>value</i>
   * 
   * @param value object to fill from the XML stream
   * @param stream XML input stream to read from
   * @param context context applied to the stream
   * @return true once the attribute has been read
   */
  protected boolean attributeFromXml(DistanceIndication value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	  boolean result = false;
	    
	  // result is always false at this point, so every element name is handed to the feature
	  // layer, and whether a name is accepted is decided there.
	  if (!result) result = super.attributeFromXml(value, stream, context);
	    
	  // This runs only if the feature layer returns false rather than throwing for a name it does
	  // not know.
	  if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DistanceIndication");
      
	  return result;
  }
}
