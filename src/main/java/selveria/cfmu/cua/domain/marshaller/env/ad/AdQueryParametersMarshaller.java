/*
 * Converts AdQueryParameters to and from a binary stream and an XML tree, handling its own fields
 * on top of what QueryParametersMarshaller handles. initialise builds one AttributeMarshaller per
 * field, and every other method dereferences those fields. The binary format carries no field
 * names, so marshall and the protected unmarshall helper must visit fields in the same fixed
 * order: superclass fields first, then this class's. The six boolean filters are each preceded by
 * a presence flag, so an unset filter stays unset after a round trip. On the XML side, only fields
 * that are set are written, as named child nodes. Reading accepts children in any order and routes
 * each one by its node name through attributeFromXml, which passes names it does not handle to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.ad;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AerodromeCategory;
import selveria.cfmu.cua.domain.env.AerodromeControlType;
import selveria.cfmu.cua.domain.env.AerodromeType;
import selveria.cfmu.cua.domain.env.ad.AdQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.AerodromeCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AerodromeControlTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AerodromeTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class AdQueryParametersMarshaller extends QueryParametersMarshaller {
  /**
   * These constants are the XML child node names, and attributeFromXml maps a node name back to a
   * constant with valueOf. referencePeriod has no case in that switch, so a node with this name
   * reaches default and is handed to the superclass.
   */
  public static enum Attributes {
    referencePeriod,
    locationNamePattern,
    onlyParentAerodromes,
    onlyAutoDstFlagged,
    onlyWater,
    onlyUncontrolled,
    onlyAbandoned,
    onlyPrivate,
    aerodromeTypes,
    aerodromeCategories,
    icaoIdPattern,
    iataIdPattern,
    designatorPattern,
    eadDesignatorPattern,
    aerodromeNamePattern,
    controlType
  }
  /**
   * The shared instance is bound to AdQueryParameters. The constructor is protected, so the logic
   * can only be reused through a subclass.
   */
  public static final AdQueryParametersMarshaller instance = new AdQueryParametersMarshaller(
    AdQueryParameters.class, false, false);

  protected AdQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  /**
   * The attribute fields stay null until this runs, so it must be called before any marshalling
   * method. It calls super first so the inherited attribute marshallers exist before this class
   * adds its own.
   */
  public void initialise() {
    super.initialise();
    _locationNamePattern = new AttributeMarshaller(StringTypeMarshaller.instance);
    _onlyParentAerodromes = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    _onlyAutoDstFlagged = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    _onlyWater = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    _onlyUncontrolled = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    _onlyAbandoned = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    _onlyPrivate = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    // Each array-of-enum field is wrapped twice, first in EnumTypeMarshaller and then in
    // ArrayTypeMarshaller, so the whole array is handled as one attribute.
    _aerodromeTypes = new AttributeMarshaller(new ArrayTypeMarshaller(new EnumTypeMarshaller(AerodromeTypeMarshaller.instance)));
    _aerodromeCategories = new AttributeMarshaller(new ArrayTypeMarshaller(new EnumTypeMarshaller(AerodromeCategoryMarshaller.instance)));
    _icaoIdPattern = new AttributeMarshaller(StringTypeMarshaller.instance);
    _iataIdPattern = new AttributeMarshaller(StringTypeMarshaller.instance);
    _designatorPattern = new AttributeMarshaller(StringTypeMarshaller.instance);
    _eadDesignatorPattern = new AttributeMarshaller(StringTypeMarshaller.instance);
    _aerodromeNamePattern = new AttributeMarshaller(StringTypeMarshaller.instance);
    _controlType = new AttributeMarshaller(new EnumTypeMarshaller(AerodromeControlTypeMarshaller.instance));

  }
  
  /**
   * Marshalling
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The superclass writes its fields first. The unmarshall helper also calls super first, so the
    // two sequences line up field for field.
    super.marshall(o, stream, context);
    AdQueryParameters value = AdQueryParameters.class.cast(o);
    _locationNamePattern.marshall(value.getLocationNamePattern(), stream, context);

    // Each boolean filter is written as a presence flag, optionally followed by its value. For
    // example, an unset onlyWater produces a single false. onlyWater set to true produces true
    // followed by true. The reader consumes the same shape.
    boolean notNull = !value.isOnlyParentAerodromesNull();
    BooleanTypeMarshaller.instance.marshallPrimitive((notNull), stream, context);
    if (notNull) {
      _onlyParentAerodromes.marshall(value.getOnlyParentAerodromes(), stream, context);
    }

    notNull = !value.isOnlyAutoDstFlaggedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive((notNull), stream, context);
    if (notNull) {
      _onlyAutoDstFlagged.marshall(value.getOnlyAutoDstFlagged(), stream, context);
    }

    notNull = !value.isOnlyWaterNull();
    BooleanTypeMarshaller.instance.marshallPrimitive((notNull), stream, context);
    if (notNull) {
      _onlyWater.marshall(value.getOnlyWater(), stream, context);
    }

    notNull = !value.isOnlyUncontrolledNull();
    BooleanTypeMarshaller.instance.marshallPrimitive((notNull), stream, context);
    if (notNull) {
      _onlyUncontrolled.marshall(value.getOnlyUncontrolled(), stream, context);
    }

    notNull = !value.isOnlyAbandonedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive((notNull), stream, context);
    if (notNull) {
      _onlyAbandoned.marshall(value.getOnlyAbandoned(), stream, context);
    }

    notNull = !value.isOnlyPrivateNull();
    BooleanTypeMarshaller.instance.marshallPrimitive((notNull), stream, context);
    if (notNull) {
      _onlyPrivate.marshall(value.getOnlyPrivate(), stream, context);
    }

    // The remaining fields are written through their attribute marshallers with no separate
    // presence flag. Their order here must match the setter order in the unmarshall helper.
    _aerodromeTypes.marshall(value.getAerodromeTypes(), stream, context);
    _aerodromeCategories.marshall(value.getAerodromeCategories(), stream, context);
    _icaoIdPattern.marshall(value.getIcaoIdPattern(), stream, context);
    _iataIdPattern.marshall(value.getIataIdPattern(), stream, context);
    _designatorPattern.marshall(value.getDesignatorPattern(), stream, context);
    _eadDesignatorPattern.marshall(value.getEadDesignatorPattern(), stream, context);
    _aerodromeNamePattern.marshall(value.getAerodromeNamePattern(), stream, context);
    _controlType.marshall(value.getControlType(), stream, context);
  }
  /**
   * Unmarshalling
   * @return an instance of AdQueryParameters which has been read from stream
   */
  public AdQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Creates an empty instance and fills it through the protected helper, which takes the target
    // object as a parameter.
    AdQueryParameters value = new AdQueryParameters();
    unmarshall(value, stream, context);
    return value;
  }  
  /** Unmarshalling helper */
  protected void unmarshall(AdQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Reads in exactly the order marshall wrote: superclass fields, then the location pattern,
    // then the six flagged booleans, then the remaining fields.
    super.unmarshall(value, stream, context);
    value.setLocationNamePattern((String) _locationNamePattern.unmarshall(stream, context));

    // The flag decides whether a boolean value follows. When it is false, the setter is not
    // called, so the field keeps whatever value a new AdQueryParameters starts with.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setOnlyParentAerodromes(_onlyParentAerodromes.unmarshallBoolean(stream, context));
    }

    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setOnlyAutoDstFlagged(_onlyAutoDstFlagged.unmarshallBoolean(stream, context));
    }

    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setOnlyWater(_onlyWater.unmarshallBoolean(stream, context));
    }

    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setOnlyUncontrolled(_onlyUncontrolled.unmarshallBoolean(stream, context));
    }

    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setOnlyAbandoned(_onlyAbandoned.unmarshallBoolean(stream, context));
    }

    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setOnlyPrivate(_onlyPrivate.unmarshallBoolean(stream, context));
    }

    value.setAerodromeTypes((AerodromeType[]) _aerodromeTypes.unmarshall(stream, context));
    value.setAerodromeCategories((AerodromeCategory[]) _aerodromeCategories.unmarshall(stream, context));
    value.setIcaoIdPattern((String) _icaoIdPattern.unmarshall(stream, context));
    value.setIataIdPattern((String) _iataIdPattern.unmarshall(stream, context));
    value.setDesignatorPattern((String) _designatorPattern.unmarshall(stream, context));
    value.setEadDesignatorPattern((String) _eadDesignatorPattern.unmarshall(stream, context));
    value.setAerodromeNamePattern((String) _aerodromeNamePattern.unmarshall(stream, context));
    value.setControlType((AerodromeControlType) _controlType.unmarshall(stream, context));
  }

  /** XML marshalling */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    // The superclass writes its child nodes first. Each field below becomes a child node named
    // after its Attributes constant and is skipped entirely when null or unset, so absent fields
    // leave no element.
    super.toXml(o, stream, context);
    AdQueryParameters value = AdQueryParameters.class.cast(o);
    if (value.getLocationNamePattern() != null)  {
      stream.startNode(Attributes.locationNamePattern.name());
      _locationNamePattern.toXml(value.getLocationNamePattern(), stream, context);
      stream.endNode();
    }
    if (! value.isOnlyParentAerodromesNull())  {
      stream.startNode(Attributes.onlyParentAerodromes.name());
      // Booleans are written through BooleanTypeMarshaller directly rather than the attribute
      // marshaller. attributeFromXml reads them back with fromXmlPrimitive using the same false
      // argument.
      BooleanTypeMarshaller.instance.toXml(value.getOnlyParentAerodromes(), false, stream, context);
      stream.endNode();
    }
    if (! value.isOnlyAutoDstFlaggedNull())  {
      stream.startNode(Attributes.onlyAutoDstFlagged.name());
      BooleanTypeMarshaller.instance.toXml(value.getOnlyAutoDstFlagged(), false, stream, context);
      stream.endNode();
    }
    if (! value.isOnlyWaterNull())  {
      stream.startNode(Attributes.onlyWater.name());
      BooleanTypeMarshaller.instance.toXml(value.getOnlyWater(), false, stream, context);
      stream.endNode();
    }
    if (! value.isOnlyUncontrolledNull())  {
      stream.startNode(Attributes.onlyUncontrolled.name());
      BooleanTypeMarshaller.instance.toXml(value.getOnlyUncontrolled(), false, stream, context);
      stream.endNode();
    }
    if (! value.isOnlyAbandonedNull())  {
      stream.startNode(Attributes.onlyAbandoned.name());
      BooleanTypeMarshaller.instance.toXml(value.getOnlyAbandoned(), false, stream, context);
      stream.endNode();
    }
    if (! value.isOnlyPrivateNull())  {
      stream.startNode(Attributes.onlyPrivate.name());
      BooleanTypeMarshaller.instance.toXml(value.getOnlyPrivate(), false, stream, context);
      stream.endNode();
    }

    if (value.getAerodromeTypes() != null)  {
      stream.startNode(Attributes.aerodromeTypes.name());
      _aerodromeTypes.toXml(value.getAerodromeTypes(), stream, context);
      stream.endNode();
    }
    if (value.getAerodromeCategories() != null)  {
      stream.startNode(Attributes.aerodromeCategories.name());
      _aerodromeCategories.toXml(value.getAerodromeCategories(), stream, context);
      stream.endNode();
    }
    if (value.getIcaoIdPattern() != null)  {
      stream.startNode(Attributes.icaoIdPattern.name());
      _icaoIdPattern.toXml(value.getIcaoIdPattern(), stream, context);
      stream.endNode();
    }
    if (value.getIataIdPattern() != null)  {
      stream.startNode(Attributes.iataIdPattern.name());
      _iataIdPattern.toXml(value.getIataIdPattern(), stream, context);
      stream.endNode();
    }
    if (value.getDesignatorPattern() != null)  {
      stream.startNode(Attributes.designatorPattern.name());
      _designatorPattern.toXml(value.getDesignatorPattern(), stream, context);
      stream.endNode();
    }

    if (value.getEadDesignatorPattern() != null)  {
      stream.startNode(Attributes.eadDesignatorPattern.name());
      _eadDesignatorPattern.toXml(value.getEadDesignatorPattern(), stream, context);
      stream.endNode();
    }
    if (value.getAerodromeNamePattern() != null)  {
      stream.startNode(Attributes.aerodromeNamePattern.name());
      _aerodromeNamePattern.toXml(value.getAerodromeNamePattern(), stream, context);
      stream.endNode();
    }
    if (value.getControlType() != null)  {
      stream.startNode(Attributes.controlType.name());
      _controlType.toXml(value.getControlType(), stream, context);
      stream.endNode();
    }

  }
  /**
   * XML unmarshalling
   * @return an instance of AdQueryParameters which has been read from stream
   */
  public AdQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Does not call a superclass fromXml. Inherited nodes are reached instead through the fallback
    // in attributeFromXml. moveDown and moveUp bracket each call so the helper sees exactly one
    // child. A repeated node simply calls the setter again, so the last occurrence wins.
    AdQueryParameters value = new AdQueryParameters();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /**
   * From xml helper method.
   * @param value : value to be populated
   * @param stream : xml stream
   * @param context : iem marshalling context
   * @return true if an attribute has been found; an IllegalArgumentException is thrown otherwise
   **/
  protected boolean attributeFromXml(AdQueryParameters value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name that is not a constant. In that case
      // attribute is still null, and the catch below swallows the exception so the superclass can
      // try the name. For example, a node named foo is swallowed here and offered to super; if
      // super also rejects it, the error at the end reads "No attribute foo in class
      // AdQueryParameters".
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case locationNamePattern:
          value.setLocationNamePattern((String) _locationNamePattern.fromXml(stream, context));
          result = true;
          break;
        case onlyParentAerodromes:
          value.setOnlyParentAerodromes(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case onlyAutoDstFlagged:
          value.setOnlyAutoDstFlagged(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case onlyWater:
          value.setOnlyWater(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case onlyUncontrolled:
          value.setOnlyUncontrolled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case onlyAbandoned:
          value.setOnlyAbandoned(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case onlyPrivate:
          value.setOnlyPrivate(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case aerodromeTypes:
          value.setAerodromeTypes((AerodromeType[]) _aerodromeTypes.fromXml(stream, context));
          result = true;
          break;
        case aerodromeCategories:
          value.setAerodromeCategories((AerodromeCategory[]) _aerodromeCategories.fromXml(stream, context));
          result = true;
          break;
        case icaoIdPattern:
          value.setIcaoIdPattern((String) _icaoIdPattern.fromXml(stream, context));
          result = true;
          break;
        case iataIdPattern:
          value.setIataIdPattern((String) _iataIdPattern.fromXml(stream, context));
          result = true;
          break;
        case designatorPattern:
          value.setDesignatorPattern((String) _designatorPattern.fromXml(stream, context));
          result = true;
          break;
  
        case eadDesignatorPattern:
          value.setEadDesignatorPattern((String) _eadDesignatorPattern.fromXml(stream, context));
          result = true;
          break;
        case aerodromeNamePattern:
          value.setAerodromeNamePattern((String) _aerodromeNamePattern.fromXml(stream, context));
        
          result = true;
          break;
        case controlType:
          value.setControlType((AerodromeControlType) _controlType.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // A non-null attribute means the name matched and the exception came from reading the value
      // itself, so it is propagated rather than hidden.
      if (attribute != null) {
        throw e;
      }
      // not raised : keep attribute check going on
    }
    // Covers both names unknown to the enum and referencePeriod, which falls through default.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    // Reached only when neither this class nor the superclass accepted the node name.
    if (!result) {
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() +
                                         " in class AdQueryParameters");
    }
    return result;
  }  
  /**
   * One attribute marshaller per field of AdQueryParameters. All of them are null until initialise
   * runs and are assigned only there.
   */
  public AttributeMarshaller<Attributes> _locationNamePattern;

  public AttributeMarshaller<Attributes> _onlyParentAerodromes;

  public AttributeMarshaller<Attributes> _onlyAutoDstFlagged;

  public AttributeMarshaller<Attributes> _onlyWater;

  public AttributeMarshaller<Attributes> _onlyUncontrolled;

  public AttributeMarshaller<Attributes> _onlyAbandoned;

  public AttributeMarshaller<Attributes> _onlyPrivate;

  public AttributeMarshaller<Attributes> _aerodromeTypes;

  public AttributeMarshaller<Attributes> _aerodromeCategories;

  public AttributeMarshaller<Attributes> _icaoIdPattern;

  public AttributeMarshaller<Attributes> _iataIdPattern;

  public AttributeMarshaller<Attributes> _designatorPattern;

  public AttributeMarshaller<Attributes> _eadDesignatorPattern;

  public AttributeMarshaller<Attributes> _aerodromeNamePattern;

  public AttributeMarshaller<Attributes> _controlType;

}
