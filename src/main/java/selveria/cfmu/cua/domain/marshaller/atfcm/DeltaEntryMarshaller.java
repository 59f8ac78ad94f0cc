/*
 * Converts DeltaEntry objects to and from a binary stream and XML. initialise builds three
 * attribute marshallers: the kind through EnumTypeMarshaller wrapping DeltaEntryKindMarshaller,
 * the data through the DeltaEntryDataMarshaller singleton's type marshaller, and the intruder
 * origin as a string. No presence flag is written here; each field goes straight to its attribute
 * marshaller in the fixed order kind, data, origin, and unmarshall reads them back in that same
 * order. XML output has one child per non-null field, and input accepts those children in any
 * order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DeltaEntry;
import selveria.cfmu.cua.domain.atfcm.DeltaEntryData;
import selveria.cfmu.cua.domain.atfcm.DeltaEntryKind;

public class DeltaEntryMarshaller extends ClassMarshaller {

    /**
     * Single shared instance; the protected constructor lets a subclass pass its own type.
     */
    public final static DeltaEntryMarshaller instance = new DeltaEntryMarshaller((Class<?>) DeltaEntry.class, false, false);

    protected DeltaEntryMarshaller(Class<?> type, boolean _isAbstract, boolean _isFinal) {
      super((Class) type, _isAbstract, _isFinal);
    }


    /**
     * Constant names are the XML element names, so renaming one changes the XML format.
     */
    public enum Attributes {
      deltaEntryKind,
      deltaEntryData,
      originOfIntruder
    }
  
    /**
     * Set only by initialise, so every conversion method requires it to have run first.
     */
    public AttributeMarshaller<Attributes> _deltaEntryKind;
    public AttributeMarshaller<Attributes> _deltaEntryData;
    public AttributeMarshaller<Attributes> _originOfIntruder;


    @Override
    public void initialise() {
      super.initialise();
  		// The wrapped DeltaEntryKindMarshaller writes the kind as its ordinal in binary form and
  		// as its name in XML.
  		_deltaEntryKind = new AttributeMarshaller<Attributes> (
        new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.DeltaEntryKindMarshaller.instance)
    );
  		_deltaEntryData = new AttributeMarshaller<Attributes> (
        selveria.cfmu.cua.domain.marshaller.atfcm.DeltaEntryDataMarshaller.instance.getTypeMarshaller()
    );
  		_originOfIntruder = new AttributeMarshaller<Attributes> (
        StringTypeMarshaller.instance
    );
		}

    public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext ctx) {
      DeltaEntry value = DeltaEntry.class.cast(instance);
      // The write order kind, data, origin is the binary format, and unmarshall must read in this
      // same order.
      _deltaEntryKind.marshall(value.getDeltaEntryKind(), stream, ctx);
      _deltaEntryData.marshall(value.getDeltaEntryData(), stream, ctx);
      _originOfIntruder.marshall(value.getOriginOfIntruder(), stream, ctx);
    }

    @Override
    public DeltaEntry unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
      // A new instance is populated by the protected overload below.
      DeltaEntry value = new DeltaEntry();
      unmarshall(value, stream, ctx);
      return value;
    }

    protected void unmarshall(DeltaEntry value, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
      // Each cast assumes the attribute marshaller yields the matching type; if it did not, a
      // ClassCastException would surface here.
      value.setDeltaEntryKind((DeltaEntryKind) _deltaEntryKind.unmarshall(stream, ctx));
      value.setDeltaEntryData((DeltaEntryData) _deltaEntryData.unmarshall(stream, ctx));
      value.setOriginOfIntruder((String) _originOfIntruder.unmarshall(stream, ctx));
    }

    public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext ctx) {
      DeltaEntry value = DeltaEntry.class.cast(instance);
      // Absent fields are omitted rather than written as empty elements.
      if(value.getDeltaEntryKind() != null) {
        stream.startNode(Attributes.deltaEntryKind.name());
        _deltaEntryKind.toXml(value.getDeltaEntryKind(), stream, ctx);
        stream.endNode();
      }
      if(value.getDeltaEntryData() != null) {
        stream.startNode(Attributes.deltaEntryData.name());
        _deltaEntryData.toXml(value.getDeltaEntryData(), stream, ctx);
        stream.endNode();
      }
      if(value.getOriginOfIntruder() != null) {
        stream.startNode(Attributes.originOfIntruder.name());
        _originOfIntruder.toXml(value.getOriginOfIntruder(), stream, ctx);
        stream.endNode();
      }
    }

    @Override
    public DeltaEntry fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
      DeltaEntry value = new DeltaEntry();
      // Children may arrive in any order; each is dispatched by name, and a duplicate overwrites
      // the earlier value.
      while(stream.hasMoreChildren()) {
        stream.moveDown();
        attributeFromXml(value, stream, ctx);
        stream.moveUp();
      }
      return value;
    }

    protected boolean attributeFromXml(DeltaEntry value, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
      boolean result= false;
      Attributes att = null;
      try {
        // An unknown name makes valueOf throw before att is set, which the catch below uses to
        // tell the two failure cases apart.
        att = Attributes.valueOf(stream.getNodeName());
        switch(att) {
          case deltaEntryKind:
            value.setDeltaEntryKind((DeltaEntryKind) _deltaEntryKind.fromXml(stream, ctx));
            result= true;
            break;
          case deltaEntryData:
            value.setDeltaEntryData((DeltaEntryData) _deltaEntryData.fromXml(stream, ctx));
            result= true;
            break;
          case originOfIntruder:
            value.setOriginOfIntruder((String) _originOfIntruder.fromXml(stream, ctx));
            result= true;
            break;
        }
      }
      catch(IllegalArgumentException e) {
        // A known name whose value fails rethrows the original error; only an unknown name reaches
        // the generic message.
        if (att != null) {
          throw e;
        }
        // Fall through "No attribute found"
      }
      // Example: a child named foo leaves att null and result false, so this throws "No attribute
      // foo in class DeltaEntry".
      if(!result) {
        throw new IllegalArgumentException("No attribute " + stream.getNodeName()
              + " in class DeltaEntry");
      }
      return result;
    }

}
