/*
 * Converts DeltaEntryData objects to and from a binary stream and an XML tree. initialise builds
 * one attribute marshaller per field, reusing the shared DeltaTime and DeltaFL type marshallers
 * and the int marshaller, and the conversion methods depend on those fields being set first. The
 * binary form is positional: delta time, delta flight level, then a boolean flag and, only when it
 * is true, the int position, so marshall and unmarshall must keep exactly the same order. The XML
 * form writes one named child per present field and reads children in any order, dispatching on
 * each element name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DeltaEntryData;
import selveria.cfmu.cua.domain.atfcm.DeltaFL;
import selveria.cfmu.cua.domain.atfcm.DeltaTime;

public class DeltaEntryDataMarshaller extends ClassMarshaller {

    /**
     * Single shared instance, which DeltaEntryMarshaller reaches through
     * instance.getTypeMarshaller().
     */
    public final static DeltaEntryDataMarshaller instance = new DeltaEntryDataMarshaller((Class<?>) DeltaEntryData.class, false, false);

    protected DeltaEntryDataMarshaller(Class<?> type, boolean _isAbstract, boolean _isFinal) {
      super((Class) type, _isAbstract, _isFinal);
    }


    /**
     * Constant names double as XML child element names, written through name() and read back
     * through valueOf, so renaming one changes the XML format.
     */
    public enum Attributes {
      deltaTime,
      deltaFl,
      deltaPosition
    }
  
    /**
     * These stay null until initialise runs, so marshall, unmarshall, toXml and fromXml would
     * throw NullPointerException if called earlier.
     */
    public AttributeMarshaller<Attributes> _deltaTime;
    public AttributeMarshaller<Attributes> _deltaFl;
    public AttributeMarshaller<Attributes> _deltaPosition;


    @Override
    public void initialise() {
      super.initialise();
  		_deltaTime = new AttributeMarshaller<Attributes> (
        selveria.cfmu.cua.domain.marshaller.atfcm.DeltaTimeMarshaller.instance.getTypeMarshaller()
    );
  		_deltaFl = new AttributeMarshaller<Attributes> (
        selveria.cfmu.cua.domain.marshaller.atfcm.DeltaFLMarshaller.instance.getTypeMarshaller()
    );
  		_deltaPosition = new AttributeMarshaller<Attributes> (
        IntTypeMarshaller.instance
    );
		}

    public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext ctx) {
      DeltaEntryData value = DeltaEntryData.class.cast(instance);
      _deltaTime.marshall(value.getDeltaTime(), stream, ctx);
      _deltaFl.marshall(value.getDeltaFl(), stream, ctx);
      // a presence flag precedes the optional position
      boolean hasValue = !value.isDeltaPositionNull();
      // Example: a set position of 3 is written as true then 3, while an unset position is written
      // as false alone, and the reader then consumes no int.
      BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, ctx);
      if(hasValue) {
        _deltaPosition.marshall(value.getDeltaPosition(), stream, ctx);
      }    }

    @Override
    public DeltaEntryData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
      // A fresh object is filled by the protected overload, which subclasses can call on an
      // instance of their own type.
      DeltaEntryData value = new DeltaEntryData();
      unmarshall(value, stream, ctx);
      return value;
    }

    protected void unmarshall(DeltaEntryData value, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
      // Fields are read in exactly the order marshall wrote them; swapping any two of these lines
      // would misread every later value in the stream.
      value.setDeltaTime((DeltaTime) _deltaTime.unmarshall(stream, ctx));
      value.setDeltaFl((DeltaFL) _deltaFl.unmarshall(stream, ctx));
      boolean hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,ctx);
      // When the flag is false the setter is never called, so the position keeps whatever a new
      // DeltaEntryData holds by default.
      if(hasValue) {
        value.setDeltaPosition(_deltaPosition.unmarshallInt(stream,ctx));
      }    }

    public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext ctx) {
      DeltaEntryData value = DeltaEntryData.class.cast(instance);
      // A null field produces no element at all, so on read-back fromXml simply leaves it unset.
      if(value.getDeltaTime() != null) {
        stream.startNode(Attributes.deltaTime.name());
        _deltaTime.toXml(value.getDeltaTime(), stream, ctx);
        stream.endNode();
      }
      if(value.getDeltaFl() != null) {
        stream.startNode(Attributes.deltaFl.name());
        _deltaFl.toXml(value.getDeltaFl(), stream, ctx);
        stream.endNode();
      }
      boolean hasValue = !value.isDeltaPositionNull();
      // The int goes through IntTypeMarshaller.instance directly, mirroring attributeFromXml,
      // which reads it back the same way.
      if(hasValue) {
        stream.startNode(Attributes.deltaPosition.name());
        IntTypeMarshaller.instance.toXml(value.getDeltaPosition(), false, stream, ctx);
        stream.endNode();
      }
    }

    @Override
    public DeltaEntryData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
      DeltaEntryData value = new DeltaEntryData();
      // Each child is visited once in document order; moveDown enters it and moveUp returns so the
      // next sibling can be checked, and a repeated element overwrites the earlier value.
      while(stream.hasMoreChildren()) {
        stream.moveDown();
        attributeFromXml(value, stream, ctx);
        stream.moveUp();
      }
      return value;
    }

    protected boolean attributeFromXml(DeltaEntryData value, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
      boolean result= false;
      Attributes att = null;
      try {
        // valueOf throws IllegalArgumentException for a name outside Attributes before att is
        // assigned, which the catch below relies on.
        att = Attributes.valueOf(stream.getNodeName());
        switch(att) {
          case deltaTime:
            value.setDeltaTime((DeltaTime) _deltaTime.fromXml(stream, ctx));
            result= true;
            break;
          case deltaFl:
            value.setDeltaFl((DeltaFL) _deltaFl.fromXml(stream, ctx));
            result= true;
            break;
          case deltaPosition:
            value.setDeltaPosition(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
            result= true;
            break;
        }
      }
      catch(IllegalArgumentException e) {
        // A non-null att means the name matched and the exception came from reading or setting the
        // value, so it is rethrown unchanged; a null att means an unknown element name.
        if (att != null) {
          throw e;
        }
        // Fall through "No attribute found"
      }
      // Only an unknown name reaches this with result false, giving a message that names the
      // offending element and the class.
      if(!result) {
        throw new IllegalArgumentException("No attribute " + stream.getNodeName()
              + " in class DeltaEntryData");
      }
      return result;
    }

}
