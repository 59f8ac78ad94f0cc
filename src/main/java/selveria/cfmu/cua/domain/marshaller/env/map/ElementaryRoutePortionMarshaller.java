/*
 * Converts ElementaryRoutePortion objects to and from a positional binary stream and an XML tree,
 * and calls no ClassMarshaller parent for fields. initialise creates one AttributeMarshaller for
 * each of the nine fields, and the conversion methods use them afterwards. In binary form the
 * fields follow a fixed order, with the boolean primitives up and updated each preceded by a
 * presence flag, and unmarshall reads them back in exactly that order. In XML each present field
 * becomes a child node named after its Attributes constant, and fromXml maps each child back by
 * name through attributeFromXml, rejecting names it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.env.FlightLevelSeries;
import selveria.cfmu.cua.domain.env.RouteCdrUpdateType;
import selveria.cfmu.cua.domain.env.map.ElementaryRoutePortion;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.CdrCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.FlightLevelSeriesMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RouteCdrUpdateTypeMarshaller;

/** This class is the marshaller/unmarhaller for instances of class "ElementaryRoutePortion" */
@SuppressWarnings("unused")
public class ElementaryRoutePortionMarshaller extends ClassMarshaller {
  
  /* Used for referring to attributes of the object being marshalled */
  public static enum Attributes {
    /**
     * Constant names are also the XML node names, written by toXml through name() and matched by
     * attributeFromXml through valueOf; renaming one changes the format, and XML that uses the old
     * name would then be rejected as an unknown attribute.
     */
    validityPeriod,
    startPoint,
    endPoint,
    up,
    category,
    updated,
    updateType,
    flRange,
    flSeries
    ;
  }
  
  /* The static marshaller */
  public static final ElementaryRoutePortionMarshaller instance = new ElementaryRoutePortionMarshaller(ElementaryRoutePortion.class, false, false);
  
  /* The marshaller for _validityPeriod */
  public AttributeMarshaller<Attributes> _validityPeriod;
  /* The marshaller for _startPoint */
  public AttributeMarshaller<Attributes> _startPoint;
  /* The marshaller for _endPoint */
  public AttributeMarshaller<Attributes> _endPoint;
  /* The marshaller for _up */
  public AttributeMarshaller<Attributes> _up;
  /* The marshaller for _category */
  public AttributeMarshaller<Attributes> _category;
  /* The marshaller for _updated */
  public AttributeMarshaller<Attributes> _updated;
  /* The marshaller for _updateType */
  public AttributeMarshaller<Attributes> _updateType;
  /* The marshaller for _flRange */
  public AttributeMarshaller<Attributes> _flRange;
  /* The marshaller for _flSeries */
  public AttributeMarshaller<Attributes> _flSeries;
  
  /* Constructor */
  protected ElementaryRoutePortionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  /**
   * All nine attribute marshallers are assigned only here and are null until this runs, so a
   * conversion method called earlier would throw NullPointerException on the first of them it
   * touches.
   */
  public void initialise() {
    super.initialise();
    
    // Nested types such as Period, EnvObjectRef and AltitudeRange are encoded by the type
    // marshaller of their own marshaller singleton, so their layout is defined in those classes.
    _validityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
    _startPoint = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
    _endPoint = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
    // up and updated use the plain boolean type marshaller, and the null case for them is handled
    // by the presence flags that marshall writes, not by this marshaller.
    _up = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CdrCategory>(CdrCategoryMarshaller.instance));
    _updated = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _updateType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RouteCdrUpdateType>(RouteCdrUpdateTypeMarshaller.instance));
    _flRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
    _flSeries = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightLevelSeries>(FlightLevelSeriesMarshaller.instance));
  }
  
  /** Marshall the object onto the specified stream */
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // No parent marshall is called, so the stream holds only the nine fields written below, and
    // unmarshall likewise reads only these.
    final ElementaryRoutePortion cast_value = ElementaryRoutePortion.class.cast(value);
    
    // The binary form carries no field names, so the write order here must match the read order in
    // unmarshall exactly; moving one line on either side misreads every field after it.
    _validityPeriod.marshall(cast_value.getValidityPeriod(), stream, context);
    _startPoint.marshall(cast_value.getStartPoint(), stream, context);
    _endPoint.marshall(cast_value.getEndPoint(), stream, context);
    // up is a boolean primitive with its own null test, so a presence flag goes first; for
    // example, up unset and updated true writes false for up with no value, then category, then
    // true followed by the updated value.
    boolean isNotNull_up = !cast_value.isUpNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull_up, stream, context);
    if(isNotNull_up)
      _up.marshall(cast_value.getUp(), stream, context);
    _category.marshall(cast_value.getCategory(), stream, context);
    boolean isNotNull_updated = !cast_value.isUpdatedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull_updated, stream, context);
    if(isNotNull_updated)
      _updated.marshall(cast_value.getUpdated(), stream, context);
    _updateType.marshall(cast_value.getUpdateType(), stream, context);
    _flRange.marshall(cast_value.getFlRange(), stream, context);
    _flSeries.marshall(cast_value.getFlSeries(), stream, context);
  }
  
  /** Creates an unmarshalled object from the specified stream */
  public ElementaryRoutePortion unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Creates an empty instance with the no-argument constructor and fills it in place through the
    // protected overload below.
    final ElementaryRoutePortion value = new ElementaryRoutePortion();
    unmarshall(value, stream, context);
    return value;
  }
  
  /** Unmarshalls the object from the specified stream */
  protected void unmarshall(ElementaryRoutePortion value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setValidityPeriod((Period)_validityPeriod.unmarshall(stream, context));
    value.setStartPoint((EnvObjectRef)_startPoint.unmarshall(stream, context));
    value.setEndPoint((EnvObjectRef)_endPoint.unmarshall(stream, context));
    // Reads back the flag written for up; when it is false no boolean follows in the stream, so
    // reading one here would misalign every later field.
    boolean isNotNull_up = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(isNotNull_up)
      value.setUp(_up.unmarshallBoolean(stream, context));
    value.setCategory((CdrCategory)_category.unmarshall(stream, context));
    // Same presence-flag rule as for up; a false flag skips the setter and leaves updated as the
    // constructor set it.
    boolean isNotNull_updated = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(isNotNull_updated)
      value.setUpdated(_updated.unmarshallBoolean(stream, context));
    value.setUpdateType((RouteCdrUpdateType)_updateType.unmarshall(stream, context));
    value.setFlRange((AltitudeRange)_flRange.unmarshall(stream, context));
    value.setFlSeries((FlightLevelSeries)_flSeries.unmarshall(stream, context));
  }
  
  /** Marshall the object as XML onto the specified stream */
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    // Each field is written only when present, meaning object fields when non-null and up and
    // updated when their null tests are false; an absent field gets no node, so on reading its
    // setter is never called.
    final ElementaryRoutePortion cast_value = ElementaryRoutePortion.class.cast(value);
    
    if(cast_value.getValidityPeriod() != null) {
      stream.startNode(Attributes.validityPeriod.name());
      _validityPeriod.toXml(cast_value.getValidityPeriod(), stream, context);
      stream.endNode();
    }
    if(cast_value.getStartPoint() != null) {
      stream.startNode(Attributes.startPoint.name());
      _startPoint.toXml(cast_value.getStartPoint(), stream, context);
      stream.endNode();
    }
    if(cast_value.getEndPoint() != null) {
      stream.startNode(Attributes.endPoint.name());
      _endPoint.toXml(cast_value.getEndPoint(), stream, context);
      stream.endNode();
    }
    if(!cast_value.isUpNull()) {
      stream.startNode(Attributes.up.name());
      // The boolean fields are written through BooleanTypeMarshaller directly rather than through
      // _up or _updated, unlike the binary path.
      BooleanTypeMarshaller.instance.toXml(cast_value.getUp(), false, stream, context);
      stream.endNode();
    }
    if(cast_value.getCategory() != null) {
      stream.startNode(Attributes.category.name());
      _category.toXml(cast_value.getCategory(), stream, context);
      stream.endNode();
    }
    if(!cast_value.isUpdatedNull()) {
      stream.startNode(Attributes.updated.name());
      BooleanTypeMarshaller.instance.toXml(cast_value.getUpdated(), false, stream, context);
      stream.endNode();
    }
    if(cast_value.getUpdateType() != null) {
      stream.startNode(Attributes.updateType.name());
      _updateType.toXml(cast_value.getUpdateType(), stream, context);
      stream.endNode();
    }
    if(cast_value.getFlRange() != null) {
      stream.startNode(Attributes.flRange.name());
      _flRange.toXml(cast_value.getFlRange(), stream, context);
      stream.endNode();
    }
    if(cast_value.getFlSeries() != null) {
      stream.startNode(Attributes.flSeries.name());
      _flSeries.toXml(cast_value.getFlSeries(), stream, context);
      stream.endNode();
    }
  }
  
  /** Creates an unmarshalled object as XML from the specified stream */
  public ElementaryRoutePortion fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Children are matched by name, so their order does not matter, and a name given twice calls
    // its setter twice; moveDown and moveUp bracket each child so hasMoreChildren is always asked
    // at this object's level.
    final ElementaryRoutePortion value = new ElementaryRoutePortion();
    for(;stream.hasMoreChildren();) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /** Unmarshalls the object as XML from the specified stream */
  protected boolean attributeFromXml(ElementaryRoutePortion value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Returns true for every name it handles, and every other outcome ends in an exception, so a
    // caller never receives false.
    boolean result = false;
    Attributes attribute = null;
    try {
      // There is no parent fallback here. Any name outside Attributes ends in the "No attribute"
      // exception.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
      case validityPeriod:
        value.setValidityPeriod((Period)_validityPeriod.fromXml(stream, context));
        result = true;
        break;
      case startPoint:
        value.setStartPoint((EnvObjectRef)_startPoint.fromXml(stream, context));
        result = true;
        break;
      case endPoint:
        value.setEndPoint((EnvObjectRef)_endPoint.fromXml(stream, context));
        result = true;
        break;
      case up:
        value.setUp(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case category:
        value.setCategory((CdrCategory)_category.fromXml(stream, context));
        result = true;
        break;
      case updated:
        value.setUpdated(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case updateType:
        value.setUpdateType((RouteCdrUpdateType)_updateType.fromXml(stream, context));
        result = true;
        break;
      case flRange:
        value.setFlRange((AltitudeRange)_flRange.fromXml(stream, context));
        result = true;
        break;
      case flSeries:
        value.setFlSeries((FlightLevelSeries)_flSeries.fromXml(stream, context));
        result = true;
        break;
      }
    }catch(IllegalArgumentException e){
      // A non-null attribute means valueOf matched, so the failure came from reading or setting
      // the value and is rethrown rather than reported as an unknown name.
      if (attribute != null) {
        throw e;
      }
      // Ignore
    }
    // Example: a child named colour makes valueOf throw while attribute is still null, the
    // exception is swallowed, result stays false, and this throws "No attribute colour in class
    // ElementaryRoutePortion".
    if(!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ElementaryRoutePortion");
    return result;
  }
}
