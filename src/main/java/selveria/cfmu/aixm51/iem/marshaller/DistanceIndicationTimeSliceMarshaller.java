package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DistanceIndicationTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller following the singleton design pattern.
 */
public final class DistanceIndicationTimeSliceMarshaller extends FeatureTimeSliceMarshaller
{
  /**
   * Unique instance of the marshaller
   */
  public final static DistanceIndicationTimeSliceMarshaller instance = new DistanceIndicationTimeSliceMarshaller(DistanceIndicationTimeSlice.class, false, true);

  /**
   * Enumerates all the attributes of the marshaller
   * Used as tags for XML marshalling
   */
  public enum Attributes {
    /**
     * Constant names are the XML element names. Only distance, fix and navaidPoint have a case in
     * attributeFromXml; the other names fall out of the switch and go to
     * FeatureTimeSliceMarshaller.
     */
    interpretation,
    validTime,
    gmlId,
    featureLifetime,
    permDeltaProperties,
    distance,
    fix,
    navaidPoint};

  /*
   * Attributes
   */
  public AttributeMarshaller<Attributes> _distance;
  public AttributeMarshaller<Attributes> _fix;
  public AttributeMarshaller<Attributes> _navaidPoint;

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
  protected DistanceIndicationTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
    _distance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // fix and navaidPoint are strings, while distance is a primitive int, so its absence is
    // carried by a separate flag in the binary form.
    _fix = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _navaidPoint = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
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
    DistanceIndicationTimeSlice value = DistanceIndicationTimeSlice.class.cast(o);

    // presence flag, followed by the distance only when it is set
    boolean notNull = !(value.isDistanceNull());
    // For example, an unset distance writes only a false flag, while a distance of 12 writes true
    // followed by the int 12.
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _distance.marshall(value.getDistance(), stream, context);
    }

    // These fields follow the optional distance. The flag is always written, even when distance is
    // unset, so the reader knows whether an int comes before them.
    _fix.marshall(value.getFix(), stream, context);
    _navaidPoint.marshall(value.getNavaidPoint(), stream, context);
  }

  /**
   * Read from <i>stream</i> and instantiate an object according to the <i>context</i>
   * 
   * @param stream input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DistanceIndicationTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    DistanceIndicationTimeSlice value = new DistanceIndicationTimeSlice();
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
  protected void unmarshall(DistanceIndicationTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);

    // attributes
    if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
      value.setDistance(_distance.unmarshallInt(stream, context));
    }
    // Read after the optional distance, in the same order marshall wrote them.
    value.setFix((String)_fix.unmarshall(stream, context));
    value.setNavaidPoint((String)_navaidPoint.unmarshall(stream, context));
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
    DistanceIndicationTimeSlice value = DistanceIndicationTimeSlice.class.cast(o);

    // Distance is written through IntTypeMarshaller directly rather than _distance, and only when
    // set, so an unset distance produces no element.
    if (!(value.isDistanceNull())) {
      stream.startNode(Attributes.distance.name());
      IntTypeMarshaller.instance.toXml(value.getDistance(), false, stream, context);
      stream.endNode();
    }
    if (value.getFix() != null) {
      stream.startNode(Attributes.fix.name());
      _fix.toXml(value.getFix(), stream, context);
      stream.endNode();
    }
    if (value.getNavaidPoint() != null) {
      stream.startNode(Attributes.navaidPoint.name());
      _navaidPoint.toXml(value.getNavaidPoint(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Get the content of XML <i>stream</i> according to the <i>context</i> and return a DistanceIndicationTimeSlice object
   * 
   * @param stream XML input stream to read from
   * @param context context applied to the stream
   * @return the read object
   */
  @Override
  public DistanceIndicationTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DistanceIndicationTimeSlice value = new DistanceIndicationTimeSlice();

    // XML tags
    while (stream.hasMoreChildren()) {
      // Child order does not matter, and for the three names handled here a repeated element
      // overwrites the earlier value.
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
  protected boolean attributeFromXml(DistanceIndicationTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	  boolean result = false;
	    
	  Attributes attribute = null;
	  try
	  {
		  // Enum names without a case here, such as interpretation or validTime, leave result
		  // false, as do names outside the enum through the catch. Both kinds are passed to the
		  // superclass.
		  attribute = Attributes.valueOf(stream.getNodeName());
		  switch (attribute)
		  {

		  case distance:
			  // This mirrors toXml, which writes this element with IntTypeMarshaller directly and
			  // the same false argument.
			  value.setDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			  result=true;
			  break;
			  
		  case fix:
			  value.setFix((String)_fix.fromXml(stream, context));
			  result=true;
			  break;
			  
		  case navaidPoint:
			  value.setNavaidPoint((String)_navaidPoint.fromXml(stream, context));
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
	    
	  // This is thrown only if FeatureTimeSliceMarshaller also returns false for the name.
	  if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DistanceIndicationTimeSlice");
      
	  return result;
  }
}
