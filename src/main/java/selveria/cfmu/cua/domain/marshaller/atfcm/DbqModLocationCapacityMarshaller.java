/*
 * Converts DbqModLocationCapacity objects to and from binary and XML by first handling the fields
 * covered by QueryMarshaller and then three of its own: day of traffic, baseline id and an array
 * of locations with tactical capacities. Each field goes through an AttributeMarshaller that
 * initialise builds from the matching type's shared marshaller, so initialise must run before any
 * other call. Binary data follows one fixed field order. XML has one child element per non-null
 * field, named after the Attributes constants, and these can be read back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.LocationWithTacticalCapacities;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshaller for DbqModLocationCapacity class.
 */
public class DbqModLocationCapacityMarshaller extends QueryMarshaller {
  /**
   * Marshaller instance for DbqModLocationCapacity class.
   */
  public static final DbqModLocationCapacityMarshaller instance = new DbqModLocationCapacityMarshaller(DbqModLocationCapacity.class, false, false);

  /**
   * List of DbqModLocationCapacity attributes.
   */
  public enum Attributes {
    /**
     * Each constant's name is also the XML element name, written through name() and matched
     * through valueOf, so renaming a constant changes the XML format.
     */
    dayOfTraffic,
    baselineId,
    locationsWithTacticalCapacities
  }

  /**
   * DbqModLocationCapacity marshaller attributes declaration.
   * 
   */
  public AttributeMarshaller<Attributes> _dayOfTraffic;
  public AttributeMarshaller<Attributes> _baselineId;
  public AttributeMarshaller<Attributes> _locationsWithTacticalCapacities;

  /**
  * Constructor.
   * @param type {@link DbqModLocationCapacity}
   * @param isAbstract {@link boolean}
   * @param isFinal {@link boolean} 
  */
  protected DbqModLocationCapacityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // Until this runs, the three attribute fields are null, and marshall, unmarshall, toXml and
    // attributeFromXml would throw NullPointerException when they reach them.
    _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
    _baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
    // The element marshaller is passed to ArrayTypeMarshaller, so this attribute carries a whole
    // LocationWithTacticalCapacities array.
    _locationsWithTacticalCapacities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(LocationWithTacticalCapacitiesMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Superclass fields come first, then day of traffic, baseline id and the locations array.
    // unmarshall reads in exactly this order, so any reordering or added field must change both
    // methods.
    super.marshall(o, stream, context);
    DbqModLocationCapacity value = DbqModLocationCapacity.class.cast(o);
    _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);               
    _baselineId.marshall(value.getBaselineId(), stream, context);               
    _locationsWithTacticalCapacities.marshall(value.getLocationsWithTacticalCapacities(), stream, context);               
  }

  @Override
  public DbqModLocationCapacity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    DbqModLocationCapacity value = new DbqModLocationCapacity();
    unmarshall(value, stream, context);
    return value;
  }

  /**
      * DbqModLocationCapacity unmarshall method.
      * @param value DbqModLocationCapacity
      * @param stream {@link BinaryUnmarshaller<?>}
      * @param context  {@link UnmarshallingContext} 
      */
  protected void unmarshall(DbqModLocationCapacity value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    // Reads mirror marshall's order, and each cast relies on the AttributeMarshaller returning the
    // type it was built for.
    value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
    value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
    value.setLocationsWithTacticalCapacities((LocationWithTacticalCapacities[]) _locationsWithTacticalCapacities.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    DbqModLocationCapacity value = DbqModLocationCapacity.class.cast(o);
    // A null field produces no element at all. When reading, a missing element means its setter is
    // never called.
    if (value.getDayOfTraffic() != null) {
      stream.startNode(Attributes.dayOfTraffic.name());
      _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
      stream.endNode();
    }                
    if (value.getBaselineId() != null) {
      stream.startNode(Attributes.baselineId.name());
      _baselineId.toXml(value.getBaselineId(), stream, context);
      stream.endNode();
    }                
    if (value.getLocationsWithTacticalCapacities() != null) {
      stream.startNode(Attributes.locationsWithTacticalCapacities.name());
      _locationsWithTacticalCapacities.toXml(value.getLocationsWithTacticalCapacities(), stream, context);
      stream.endNode();
    }                
  }

  @Override
  public DbqModLocationCapacity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbqModLocationCapacity value = new DbqModLocationCapacity();
    // Children are visited in document order, so XML fields may come in any order. Each moveDown
    // is matched by a moveUp.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DbqModLocationCapacity value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // attribute stays null until valueOf succeeds, which lets the catch block tell an unknown
    // element name apart from a failure inside a field's own fromXml.
    Attributes attribute = null;
    try {
      // A node named baselineId yields Attributes.baselineId and the matching case sets the field.
      // A name such as foo makes valueOf throw, and result stays false.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case dayOfTraffic:
          value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
          result = true;
          break;
        case baselineId:
          value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
          result = true;
          break;
        case locationsWithTacticalCapacities:
          value.setLocationsWithTacticalCapacities((LocationWithTacticalCapacities[]) _locationsWithTacticalCapacities.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException iae) {
      // A non-null attribute means the name matched and the exception came from decoding the
      // value, so it is passed on instead of being treated as an unknown element.
      if (attribute != null) {
        throw iae;
      }
      // not an attribute of this class; left to the superclass below
    }
    if (!result) {
      // Names not defined here are offered to the superclass, and the element is rejected only
      // when the superclass also declines it.
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqModLocationCapacity");
    }
    return result;
  }
}
