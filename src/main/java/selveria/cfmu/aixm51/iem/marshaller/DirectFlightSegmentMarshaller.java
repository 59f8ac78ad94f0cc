package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DirectFlightSegment;
import selveria.cfmu.aixm51.iem.SignificantPoint;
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
 * Marshaller for DirectFlightSegment. It adds the startsAt and endsAt points on top of the
 * DirectFlight layer, which writes and reads nothing.
 */
public class DirectFlightSegmentMarshaller extends DirectFlightMarshaller
{
  /**
   * Unique instance of the marshaller
   */
  public final static DirectFlightSegmentMarshaller instance = new DirectFlightSegmentMarshaller(DirectFlightSegment.class, false, false);

  /**
   * Enumerates all the attributes of the marshaller
   * Used as tags for XML marshalling
   */
  public enum Attributes {
    startsAt,
    /**
     * Constant names are the XML element names. Renaming one changes the format, and documents
     * using the old name then fail to read.
     */
    endsAt};

  /*
   * Attributes
   */
  public AttributeMarshaller<Attributes> _startsAt;
  public AttributeMarshaller<Attributes> _endsAt;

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
  protected  DirectFlightSegmentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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

    // attributes
    _startsAt = new AttributeMarshaller<Attributes>(SignificantPointMarshaller.instance.getTypeMarshaller());
    // Both ends share the SignificantPoint type marshaller. Neither field is usable until this
    // method has run, because both start out null.
    _endsAt = new AttributeMarshaller<Attributes>(SignificantPointMarshaller.instance.getTypeMarshaller());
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
    DirectFlightSegment value = DirectFlightSegment.class.cast(o);

    _startsAt.marshall(value.getStartsAt(), stream, context);
    // Binary order is the parent part, then startsAt, then endsAt, with no tags. unmarshall reads
    // them back by position alone.
    _endsAt.marshall(value.getEndsAt(), stream, context);
  }

  /**
   * Read from <i>stream</i> and instantiate an object according to the <i>context</i>
   * 
   * @param stream input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DirectFlightSegment unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    DirectFlightSegment value = new DirectFlightSegment();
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
  protected void unmarshall(DirectFlightSegment value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // This must mirror marshall step for step: parent first, then startsAt before endsAt.
    // Otherwise each point would be read from the other's bytes.
    super.unmarshall(value, stream, context);

    // attributes
    value.setStartsAt((SignificantPoint)_startsAt.unmarshall(stream, context));
    value.setEndsAt((SignificantPoint)_endsAt.unmarshall(stream, context));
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
    DirectFlightSegment value = DirectFlightSegment.class.cast(o);

    // Each point is written only when set. A segment with one null end yields a single child
    // element and reads back with the other end unset.
    if (value.getStartsAt() != null) {
      stream.startNode(Attributes.startsAt.name());
      _startsAt.toXml(value.getStartsAt(), stream, context);
      stream.endNode();
    }
    if (value.getEndsAt() != null) {
      stream.startNode(Attributes.endsAt.name());
      _endsAt.toXml(value.getEndsAt(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Get the content of XML <i>stream</i> according to the <i>context</i> and return a DirectFlightSegment object
   * 
   * @param stream XML input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DirectFlightSegment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Elements are matched by name, so their order in the XML does not matter. A repeated element
    // replaces the earlier value, and no children gives a bare new object.
    DirectFlightSegment value = new DirectFlightSegment();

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
  protected boolean attributeFromXml(DirectFlightSegment value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	  boolean result = false;
	    
	  Attributes attribute = null;
	  try
	  {
		  // valueOf throws IllegalArgumentException for a name outside the enum. The catch lets
		  // the superclass decide, and that superclass throws for every name.
		  attribute = Attributes.valueOf(stream.getNodeName());
		  switch (attribute)
		  {
		  case startsAt:
			  value.setStartsAt((SignificantPoint)_startsAt.fromXml(stream, context));
			  result=true;
			  break;
			  
		  case endsAt:
			  value.setEndsAt((SignificantPoint)_endsAt.fromXml(stream, context));
			  result=true;
			  break;
		  }
	  }
	  catch (IllegalArgumentException ex) {
	      if (attribute != null) {
	          throw ex;
	      }
	      ;
	  } // unknown node name, left to the superclass
	    
	  if (!result) result = super.attributeFromXml(value, stream, context);
	    
	  if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DirectFlightSegment");
      
	  return result;
  }
}
