package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DirectFlight;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Abstract base of the DirectFlightClass and DirectFlightSegment marshallers. It has no
 * attributes, so its write hooks and its fill step do nothing, and its create-and-read methods
 * refuse to run.
 */
public class DirectFlightMarshaller extends ClassMarshaller {

  /**
   * Unique instance of the marshaller
   */
  public final static DirectFlightMarshaller instance = new DirectFlightMarshaller(DirectFlight.class, true, false);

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
  protected  DirectFlightMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Marshaller initialisation
   * Any class attributes must be initialized in this method
   */
  @Override
  public void initialise() {
    // Subclasses call this first in their own initialise; there is nothing of its own to set up.
    super.initialise();
  }

  /**
   * Marshall method for the abstract class; it has no attributes of its own, so nothing is written
   * @param o object to marshall
   * @param stream output stream
   * @param context context to marshall <i>o</i> to the stream
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
  }

  /**
   * Read from <i>stream</i> and instantiate an object according to the <i>context</i>
   * 
   * @param stream input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DirectFlight unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Only concrete subclasses build an object. They create it and then call the protected
    // unmarshall(value, ...) chain, which is empty at this level.
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Fill <i>value</i> from <i>stream</i>; the abstract class has no attributes of its own, so nothing is read
   * 
   * @param value object to fill
   * @param stream input stream to read from
   * @param context context applied to the stream
   */
  protected void unmarshall(DirectFlight value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
  }

  /**
   * Write <i>o</i> to a XML <i>stream</i>; the abstract class has no attributes of its own, so nothing is written
   * 
   * @param o object to be written to the XML stream
   * @param stream XML stream to write to
   * @param context context applied to the stream
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
  }

  /**
   * Get the content of XML <i>stream</i> according to the <i>context</i> and return a DirectFlight object
   * 
   * @param stream XML input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DirectFlight fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Concrete subclasses override fromXml without calling this one, so reaching it means the
    // abstract marshaller was used directly.
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Get the content of the XML <i>stream</i> according to the <i>context</i> and fill the object <i>value</i>
   * 
   * @param value object to fill from the XML stream
   * @param stream XML input stream to read from
   * @param context context applied to the stream
   * @return never returns normally, as the class has no attributes of its own
   */
  protected boolean attributeFromXml(DirectFlight value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	  boolean result = false;
	    
	  // End of the attributeFromXml chain. result is always false here, so every name that reaches
	  // this level throws and the return is never reached.
	  if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DirectFlight");
      
	  return result;
  }
}
