package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DirectFlightClass;
import selveria.cfmu.aixm51.iem.ValDistanceType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for DirectFlightClass. It adds the single exceedLength attribute on top of the
 * DirectFlight layer, which writes and reads nothing, and both binary and XML output put the
 * parent part first.
 */
public class DirectFlightClassMarshaller extends DirectFlightMarshaller
{
  /**
   * Unique instance of the marshaller
   */
  public final static DirectFlightClassMarshaller instance = new DirectFlightClassMarshaller(DirectFlightClass.class, false, false);

  /**
   * Enumerates all the attributes of the marshaller
   * Used as tags for XML marshalling
   */
  public enum Attributes {
    /**
     * Each constant name is used verbatim as the XML element name. Renaming one changes the XML
     * format, and documents using the old name then fail to read.
     */
    exceedLength};

  /*
   * Attributes
   */
  public AttributeMarshaller<Attributes> _exceedLength;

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
  protected  DirectFlightClassMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
    // Parent attributes are set up first. _exceedLength stays null until this method runs, so
    // marshalling before initialise fails on it.
    super.initialise();

    // attributes
    _exceedLength = new AttributeMarshaller<Attributes>(ValDistanceTypeMarshaller.instance.getTypeMarshaller());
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
    super.marshall(o, stream, context);
    DirectFlightClass value = DirectFlightClass.class.cast(o);

    // The binary layout is positional, with no tags. Whatever is written here after the parent
    // part must be read back at the same point by unmarshall.
    _exceedLength.marshall(value.getExceedLength(), stream, context);
  }

  /**
   * Read from <i>stream</i> and instantiate an object according to the <i>context</i>
   * 
   * @param stream input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DirectFlightClass unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    DirectFlightClass value = new DirectFlightClass();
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
  protected void unmarshall(DirectFlightClass value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Parent fields are read first to mirror marshall. Swapping these steps would read the bytes
    // of one field as another.
    super.unmarshall(value, stream, context);

    // attributes
    value.setExceedLength((ValDistanceType)_exceedLength.unmarshall(stream, context));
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
    DirectFlightClass value = DirectFlightClass.class.cast(o);

    // A null exceedLength is left out of the XML entirely, so on reading the setter is never
    // called for it.
    if (value.getExceedLength() != null) {
      stream.startNode(Attributes.exceedLength.name());
      _exceedLength.toXml(value.getExceedLength(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Get the content of XML <i>stream</i> according to the <i>context</i> and return a DirectFlightClass object
   * 
   * @param stream XML input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DirectFlightClass fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Child elements may come in any order. A repeated element overwrites the value set by an
    // earlier one, and no children at all gives a bare new object.
    DirectFlightClass value = new DirectFlightClass();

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
  protected boolean attributeFromXml(DirectFlightClass value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	  boolean result = false;
	    
	  Attributes attribute = null;
	  try
	  {
		  // Enum valueOf throws IllegalArgumentException for a name that is not a constant here,
		  // and the catch turns that into a hand-off to the superclass.
		  attribute = Attributes.valueOf(stream.getNodeName());
		  switch (attribute)
		  {
		  case exceedLength:
			  value.setExceedLength((ValDistanceType)_exceedLength.fromXml(stream, context));
		    result=true;
		    break;
		  }
	  }
	  catch (IllegalArgumentException ex){
	      if (attribute != null) {
	          throw ex;
	      }
	      ;
	  } // unknown node name, left to the superclass
	    
	  // The DirectFlight layer has no attributes and throws for every name, so one unknown child
	  // element aborts the whole fromXml.
	  if (!result) result = super.attributeFromXml(value, stream, context);
	    
	  if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DirectFlightClass");
      
	  return result;
  }
}
