/*
 * Converts NetworkImpactTVCountsChangesPerChangedPeriod objects to and from a binary stream and an
 * XML tree, covering a period, an array of count changes and two OTMV alert sets. Each field has
 * its own AttributeMarshaller, created in initialise and built from the marshaller of the field's
 * type. marshall and the protected unmarshall move the four fields in one fixed order, with no
 * names in between. toXml writes one element per non-null field, and fromXml sends each child
 * element to attributeFromXml, which chooses the setter from the element's name. initialise must
 * have run before any of these methods, since until then the attribute fields are null.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.NetworkImpactCountChanges;
import selveria.cfmu.cua.domain.atfcm.NetworkImpactTVCountsChangesPerChangedPeriod;
import selveria.cfmu.cua.domain.atfcm.OtmvAlerts;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class NetworkImpactTVCountsChangesPerChangedPeriodMarshaller
    extends ClassMarshaller {
  /**
   * Shared singleton, registered as neither abstract nor final; the protected constructor leaves
   * room for a subclass marshaller.
   */
  public static final NetworkImpactTVCountsChangesPerChangedPeriodMarshaller
      instance = new NetworkImpactTVCountsChangesPerChangedPeriodMarshaller(
      NetworkImpactTVCountsChangesPerChangedPeriod.class, false, false);
  public AttributeMarshaller<Attributes> _period;
  public AttributeMarshaller<Attributes> _selectedCountsChanges;
  public AttributeMarshaller<Attributes> _beforeOtmvAlerts;
  public AttributeMarshaller<Attributes> _afterOtmvAlerts;

  protected NetworkImpactTVCountsChangesPerChangedPeriodMarshaller(
      Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * The superclass is initialised before the attribute marshallers are built, and every conversion
   * method relies on these fields being non-null.
   */
  public void initialise() {
    super.initialise();
    _period =
        new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
    // Wrapping the element type marshaller in an ArrayTypeMarshaller lets each entry of the array
    // go through the count-changes marshaller.
    _selectedCountsChanges =
        new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(NetworkImpactCountChangesMarshaller.instance.getTypeMarshaller()));
    // Before and after alerts share the same type marshaller; in binary they are told apart only
    // by position, in XML only by element name.
    _beforeOtmvAlerts =
        new AttributeMarshaller<Attributes>(OtmvAlertsMarshaller.instance.getTypeMarshaller());
    _afterOtmvAlerts =
        new AttributeMarshaller<Attributes>(OtmvAlertsMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object objectValue, BinaryMarshaller<?> stream,
                       MarshallingContext context) {
    NetworkImpactTVCountsChangesPerChangedPeriod value =
        NetworkImpactTVCountsChangesPerChangedPeriod.class.cast(objectValue);
    // Write order is period, selectedCountsChanges, beforeOtmvAlerts, afterOtmvAlerts. The
    // protected unmarshall reads in exactly this order, so swapping two lines here without doing
    // the same there would put values in the wrong fields, or fail on a cast.
    _period.marshall(value.getPeriod(), stream, context);
    _selectedCountsChanges.marshall(value.getSelectedCountsChanges(), stream,
                                    context);
    _beforeOtmvAlerts.marshall(value.getBeforeOtmvAlerts(), stream, context);
    _afterOtmvAlerts.marshall(value.getAfterOtmvAlerts(), stream, context);
  }

  public NetworkImpactTVCountsChangesPerChangedPeriod unmarshall(
      BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NetworkImpactTVCountsChangesPerChangedPeriod value =
        new NetworkImpactTVCountsChangesPerChangedPeriod();
    // Filling is delegated to the protected overload so that a subclass can reuse it on an
    // instance of its own type.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NetworkImpactTVCountsChangesPerChangedPeriod value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context) {
    value.setPeriod((Period)_period.unmarshall(stream, context));
    // The cast throws ClassCastException if the array marshaller returns an array whose component
    // type is not NetworkImpactCountChanges.
    value.setSelectedCountsChanges((NetworkImpactCountChanges[])
        _selectedCountsChanges.unmarshall(stream, context));
    value.setBeforeOtmvAlerts((OtmvAlerts)_beforeOtmvAlerts.unmarshall(stream,
                                                                       context));
    value.setAfterOtmvAlerts((OtmvAlerts)_afterOtmvAlerts.unmarshall(stream,
                                                                     context));
  }

  public enum Attributes {
    period,
    selectedCountsChanges,
    beforeOtmvAlerts,
    afterOtmvAlerts
  }

  public void toXml(Object objectValue, XmlMarshaller stream,
                    XmlMarshallingContext context) {
    NetworkImpactTVCountsChangesPerChangedPeriod value =
        NetworkImpactTVCountsChangesPerChangedPeriod.class.cast(objectValue);
    // Each null field is left out entirely, so a round trip through XML keeps it at the value the
    // no-arg constructor gives.
    if (value.getPeriod() != null) {
      stream.startNode(Attributes.period.name());
      _period.toXml(value.getPeriod(), stream, context);
      stream.endNode();
    }
    if (value.getSelectedCountsChanges() != null) {
      stream.startNode(Attributes.selectedCountsChanges.name());
      _selectedCountsChanges.toXml(value.getSelectedCountsChanges(), stream,
                                   context);
      stream.endNode();
    }
    if (value.getBeforeOtmvAlerts() != null) {
      stream.startNode(Attributes.beforeOtmvAlerts.name());
      _beforeOtmvAlerts.toXml(value.getBeforeOtmvAlerts(), stream, context);
      stream.endNode();
    }
    if (value.getAfterOtmvAlerts() != null) {
      stream.startNode(Attributes.afterOtmvAlerts.name());
      _afterOtmvAlerts.toXml(value.getAfterOtmvAlerts(), stream, context);
      stream.endNode();
    }
  }

  public NetworkImpactTVCountsChangesPerChangedPeriod fromXml(
      XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NetworkImpactTVCountsChangesPerChangedPeriod value =
        new NetworkImpactTVCountsChangesPerChangedPeriod();
    // Child elements may come in any order, and a duplicated element replaces the value set by the
    // earlier one.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
      NetworkImpactTVCountsChangesPerChangedPeriod value,
      XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Constant names are the element names, so renaming one changes the XML format. An unknown
      // name ends in the error below. An IllegalArgumentException from a nested fromXml is passed
      // on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case period:
          value.setPeriod((Period)_period.fromXml(stream, context));
          result = true;
          break;
        case selectedCountsChanges:
          value.setSelectedCountsChanges(
              (NetworkImpactCountChanges[])
              _selectedCountsChanges.fromXml(stream, context));
          result = true;
          break;
        case beforeOtmvAlerts:
          value.setBeforeOtmvAlerts(
              (OtmvAlerts)_beforeOtmvAlerts.fromXml(stream, context));
          result = true;
          break;
        case afterOtmvAlerts:
          value.setAfterOtmvAlerts(
              (OtmvAlerts)_afterOtmvAlerts.fromXml(stream, context));
          result = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // This point is reached with result false when the element name matched no constant, or when a
    // constant has no case in the switch; the method returns true or throws, never false.
    if (!result) {
      throw new IllegalArgumentException(
          "No attribute " + stream.getNodeName() +
          " in class NetworkImpactTVCountsChangesPerChangedPeriod");
    }
    return result;
  }
}
