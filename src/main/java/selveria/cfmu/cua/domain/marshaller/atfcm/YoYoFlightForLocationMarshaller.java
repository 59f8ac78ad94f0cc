/*
 * Marshals a YoYoFlightForLocation, whose two fields are YoYoFlightForLocationKind values, to and
 * from binary and XML streams. Each field has its own AttributeMarshaller wrapping an
 * EnumTypeMarshaller over the shared kind marshaller. These are created in initialise, which must
 * run before any marshalling because the two fields stay null until then. The binary form writes
 * the two fields in a fixed order with no names. The XML form writes one child element per
 * non-null field, named after its Attributes constant, and reading dispatches each child element
 * by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.YoYoFlightForLocation;
import selveria.cfmu.cua.domain.atfcm.YoYoFlightForLocationKind;

public class YoYoFlightForLocationMarshaller extends ClassMarshaller {
  /**
   * Constant names double as XML element names, so renaming a constant changes both the XML
   * written and the element names accepted on reading.
   */
  public enum Attributes {
    fTFMYoYoKind,
    locationModelYoYoKind,
  }
  public static final YoYoFlightForLocationMarshaller instance = new YoYoFlightForLocationMarshaller(YoYoFlightForLocation.class, false, false);
  public AttributeMarshaller<Attributes> _fTFMYoYoKind;
  public AttributeMarshaller<Attributes> _locationModelYoYoKind;
  protected YoYoFlightForLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }
  public void initialise() {
    super.initialise();
    _fTFMYoYoKind = new AttributeMarshaller(new EnumTypeMarshaller(YoYoFlightForLocationKindMarshaller.instance));
    _locationModelYoYoKind = new AttributeMarshaller(new EnumTypeMarshaller(YoYoFlightForLocationKindMarshaller.instance));
  }
  // Marshalling and unmarshalling methods for a binary stream.
  public void marshall(final Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    YoYoFlightForLocation value = YoYoFlightForLocation.class.cast(o);
    _fTFMYoYoKind.marshall(value.getFTFMYoYoKind(), stream, context);
    // The binary form carries no tags, so unmarshall must read the fields in exactly this order.
    _locationModelYoYoKind.marshall(value.getLocationModelYoYoKind(), stream, context);
  }
  public YoYoFlightForLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    YoYoFlightForLocation value = new YoYoFlightForLocation();
    unmarshall(value, stream, context);
    return value;
  }
  /**
   * Fills a caller-supplied instance, which the public unmarshall creates; because it is protected
   * and the class is not final, subclasses can reuse it.
   */
  protected void unmarshall(YoYoFlightForLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setFTFMYoYoKind((YoYoFlightForLocationKind)_fTFMYoYoKind.unmarshall(stream, context));
    value.setLocationModelYoYoKind((YoYoFlightForLocationKind)_locationModelYoYoKind.unmarshall(stream, context));
  }
  // Marshalling and unmarshalling methods for an XML stream.
  public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    YoYoFlightForLocation value = YoYoFlightForLocation.class.cast(o);
    // A null field writes no element at all, so on reading it keeps whatever value the no-argument
    // constructor gives.
    if(value.getFTFMYoYoKind() != null) {
      stream.startNode(Attributes.fTFMYoYoKind.name());
      _fTFMYoYoKind.toXml(value.getFTFMYoYoKind(), stream, context);
      stream.endNode();
    }
    if(value.getLocationModelYoYoKind() != null) {
      stream.startNode(Attributes.locationModelYoYoKind.name());
      _locationModelYoYoKind.toXml(value.getLocationModelYoYoKind(), stream, context);
      stream.endNode();
    }
  }
  public YoYoFlightForLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    YoYoFlightForLocation value = new YoYoFlightForLocation();
    // Each child is handled between moveDown and moveUp, so the reader is back at this element's
    // level before the next child is checked. Elements may come in any order, and a repeated
    // element overwrites the earlier value.
    while(stream.hasMoreChildren()) {
        stream.moveDown();
        attributeFromXml(value, stream, context);
        stream.moveUp();
    }
    return value;
  }
  protected boolean attributeFromXml(YoYoFlightForLocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown element name makes valueOf throw. That exception is caught here, so the single
      // message below reports it. Any IllegalArgumentException raised while reading the value is
      // passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      // The switch covers every Attributes constant, so once the name resolves, result becomes
      // true unless reading the value throws.
      switch(attribute) {
        case fTFMYoYoKind:
          value.setFTFMYoYoKind((YoYoFlightForLocationKind)_fTFMYoYoKind.fromXml(stream, context));
          result = true;
          break;
        case locationModelYoYoKind:
          value.setLocationModelYoYoKind((YoYoFlightForLocationKind)_locationModelYoYoKind.fromXml(stream, context));
          result = true;
          break;
      }
    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // Reached with result false only when the element name matched no constant; an element named
    // speed gives No attribute speed in class YoYoFlightForLocation.
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class YoYoFlightForLocation");
    return result;
  }
}
