/*
 * Converts DbrRetrieveNetworkImpactAssesment replies to and from a binary stream and an XML tree,
 * adding five attributes after those that ReplyMarshaller handles. initialise builds one
 * AttributeMarshaller per attribute from the singleton marshallers of the attribute types. The
 * binary methods write and read those attributes in one fixed order after the superclass's own.
 * The XML methods emit one child node per non-null attribute and read children back by node name,
 * passing names this class does not handle, timeStamp and error among them, to the superclass's
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveNetworkImpactAssesment;
import selveria.cfmu.cua.domain.atfcm.DeltaAtfcmSituation;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;
import selveria.cfmu.cua.domain.atfcm.NetworkImpactCountsChanges;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for class {@link selveria.cfmu.cua.domain.atfcm.DbrRetrieveNetworkImpactAssesment}
 * 
 * 
 */
public class DbrRetrieveNetworkImpactAssesmentMarshaller extends ReplyMarshaller {

  /**
   * Singleton instance for marshallers of the class.
   */
  public static final DbrRetrieveNetworkImpactAssesmentMarshaller instance =
    new DbrRetrieveNetworkImpactAssesmentMarshaller(DbrRetrieveNetworkImpactAssesment.class, false, false);

  /**
   * Attribute encoding configurator for the class.
   */
  public enum Attributes {
    /**
     * timeStamp and error are matched by valueOf but fall to the default branch of
     * attributeFromXml, so the superclass reads them; the other constants name the child nodes
     * that toXml writes.
     */
    timeStamp,
    error,
    measureId,
    tvSets,
    lastUpdate,
    atfcmSituationChanges,
    countsChanges;
  }

  /**
   * {@inheritDoc}
   */
  protected DbrRetrieveNetworkImpactAssesmentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialises this marshaller and all attribute marshallers.
   */
  public void initialise() {
    // The attribute marshaller fields are assigned only here, so initialise must run before any
    // marshall, unmarshall, toXml or fromXml call on the instance, or those calls dereference null
    // fields.
    super.initialise();
    _measureId = new AttributeMarshaller<DbrRetrieveNetworkImpactAssesmentMarshaller.Attributes>(
      MeasureTypeAndIdMarshaller.instance.getTypeMarshaller());
    // tvSets uses an array whose elements go through the string type marshaller, which the
    // String[] casts in both readers depend on.
    _tvSets = new AttributeMarshaller<DbrRetrieveNetworkImpactAssesmentMarshaller.Attributes>(
      new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    _lastUpdate = new AttributeMarshaller<DbrRetrieveNetworkImpactAssesmentMarshaller.Attributes>(
      DateTimeMarshaller.instance.getTypeMarshaller());
    _atfcmSituationChanges = new AttributeMarshaller<DbrRetrieveNetworkImpactAssesmentMarshaller.Attributes>(
      DeltaAtfcmSituationMarshaller.instance.getTypeMarshaller());
    _countsChanges = new AttributeMarshaller<DbrRetrieveNetworkImpactAssesmentMarshaller.Attributes>(
      NetworkImpactCountsChangesMarshaller.instance.getTypeMarshaller());
  }

  /**
   * {@inheritDoc}
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The superclass's fields go first, then the five attributes in exactly the order the
    // protected unmarshall reads them; changing the order on one side only makes the reader assign
    // data to the wrong attribute.
    super.marshall(o, stream, context);
    DbrRetrieveNetworkImpactAssesment value =
      DbrRetrieveNetworkImpactAssesment.class.cast(o);
    _measureId.marshall(value.getMeasureId(), stream, context);
    _tvSets.marshall(value.getTvSets(), stream, context);
    _lastUpdate.marshall(value.getLastUpdate(), stream, context);
    _atfcmSituationChanges.marshall(value.getAtfcmSituationChanges(), stream, context);
    _countsChanges.marshall(value.getCountsChanges(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  public DbrRetrieveNetworkImpactAssesment unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // A new empty reply is filled by the protected overload, which lets the superclass read its
    // fields into the same object before this class's attributes.
    DbrRetrieveNetworkImpactAssesment value = new DbrRetrieveNetworkImpactAssesment();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * {@inheritDoc}
   */
  protected void unmarshall(DbrRetrieveNetworkImpactAssesment value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    // Each cast assumes the attribute marshaller returns the type the setter takes; a mismatch
    // surfaces here as a ClassCastException.
    value.setMeasureId((MeasureTypeAndId)_measureId.unmarshall(stream, context));
    value.setTvSets((String[])_tvSets.unmarshall(stream, context));
    value.setLastUpdate((DateTime)_lastUpdate.unmarshall(stream, context));
    value.setAtfcmSituationChanges((DeltaAtfcmSituation)_atfcmSituationChanges.unmarshall(stream, context));
    value.setCountsChanges((NetworkImpactCountsChanges)_countsChanges.unmarshall(stream, context));
  }

  /**
   * {@inheritDoc}
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    // Only non-null attributes become child nodes, named after the enum constant, so a missing
    // node leaves that field as the no-argument constructor set it when the XML is read back.
    super.toXml(o, stream, context);
    DbrRetrieveNetworkImpactAssesment value =
      DbrRetrieveNetworkImpactAssesment.class.cast(o);
     if (value.getMeasureId() != null) {
      stream.startNode(Attributes.measureId.name());
      _measureId.toXml(value.getMeasureId(), stream, context);
      stream.endNode();
    }
     if (value.getTvSets() != null) {
      stream.startNode(Attributes.tvSets.name());
      _tvSets.toXml(value.getTvSets(), stream, context);
      stream.endNode();
    }
     if (value.getLastUpdate() != null) {
      stream.startNode(Attributes.lastUpdate.name());
      _lastUpdate.toXml(value.getLastUpdate(), stream, context);
      stream.endNode();
    }
     if (value.getAtfcmSituationChanges() != null) {
      stream.startNode(Attributes.atfcmSituationChanges.name());
      _atfcmSituationChanges.toXml(value.getAtfcmSituationChanges(), stream, context);
      stream.endNode();
    }
     if (value.getCountsChanges() != null) {
      stream.startNode(Attributes.countsChanges.name());
      _countsChanges.toXml(value.getCountsChanges(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  public DbrRetrieveNetworkImpactAssesment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DbrRetrieveNetworkImpactAssesment value = new DbrRetrieveNetworkImpactAssesment();
    // Each child is read while the cursor is on it and the cursor returns to the parent
    // afterwards, so child order does not matter; a repeated child overwrites the earlier value
    // through its setter. Inherited attributes arrive through the fallback in attributeFromXml,
    // since no superclass fromXml is called.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * {@inheritDoc}
   */
  protected boolean attributeFromXml(DbrRetrieveNetworkImpactAssesment value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {
      // For a name outside the enum, valueOf throws IllegalArgumentException while attribute is
      // still null, and the catch swallows it so the superclass can try. Once attribute is set,
      // the same exception type thrown by a nested fromXml is rethrown instead.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case measureId: 
        value.setMeasureId((MeasureTypeAndId)_measureId.fromXml(stream, context));
        result = true;
        break;
      case tvSets: 
        value.setTvSets((String[])_tvSets.fromXml(stream, context));
        result = true;
        break;
      case lastUpdate: 
        value.setLastUpdate((DateTime)_lastUpdate.fromXml(stream, context));
        result = true;
        break;
      case atfcmSituationChanges: 
        value.setAtfcmSituationChanges((DeltaAtfcmSituation)_atfcmSituationChanges.fromXml(stream, context));
        result = true;
        break;
      case countsChanges: 
        value.setCountsChanges((NetworkImpactCountsChanges)_countsChanges.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    } catch (IllegalArgumentException ex) {
      if (attribute != null) {
        throw ex;
      }
    }
    // For example, a node named lastUpdate is set above with result true. timeStamp matches the
    // enum but hits default, and a name such as foo never matches, so both reach the superclass;
    // if that also returns false, the exception below names foo.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class DbrRetrieveNetworkImpactAssesment");
    }
    return result;
  }

  /**
   * Marshaller for 'measureId' attribute.
   */
  public AttributeMarshaller<Attributes> _measureId;
  
  /**
   * Marshaller for 'tvSets' attribute.
   */
  public AttributeMarshaller<Attributes> _tvSets;
  
  /**
   * Marshaller for 'lastUpdate' attribute.
   */
  public AttributeMarshaller<Attributes> _lastUpdate;
  
  /**
   * Marshaller for 'atfcmSituationChanges' attribute.
   */
  public AttributeMarshaller<Attributes> _atfcmSituationChanges;
  
  /**
   * Marshaller for 'countsChanges' attribute.
   */
  public AttributeMarshaller<Attributes> _countsChanges;
  
}
