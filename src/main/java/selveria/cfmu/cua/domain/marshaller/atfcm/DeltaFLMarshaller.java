/*
 * Converts DeltaFL values, a plus-or-minus sign with an optional int flight level, to and from
 * binary and XML. initialise sets up the sign through EnumTypeMarshaller wrapping
 * PlusOrMinusMarshaller and the level through the int marshaller, and the conversion methods use
 * these fields. In binary the sign comes first, then a boolean presence flag, then the level only
 * if the flag is true. XML writes a plusOrMinus child when the sign is non-null and a flightLevel
 * child when the level is set, and reads them back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DeltaFL;
import selveria.cfmu.cua.domain.atfcm.PlusOrMinus;

public class DeltaFLMarshaller extends ClassMarshaller {
    /**
     * DeltaEntryDataMarshaller and DeltaFlReroutingConstraintMarshaller take their DeltaFL
     * handling from this instance's type marshaller.
     */
    public final static DeltaFLMarshaller instance = new DeltaFLMarshaller((Class<?>)DeltaFL.class, false, false);
    protected DeltaFLMarshaller(Class<?> type, boolean _isAbstract, boolean _isFinal) {
      super((Class) type, _isAbstract, _isFinal);
    }


    /**
     * Names serve as the XML element names for both reading and writing.
     */
    public enum Attributes {
      plusOrMinus,
      flightLevel
    }
  
    /**
     * Null until initialise runs, so conversion must not start before it.
     */
    public AttributeMarshaller<Attributes> _plusOrMinus;
    public AttributeMarshaller<Attributes> _flightLevel;


    @Override
    public void initialise() {
      super.initialise();
  		_plusOrMinus = new AttributeMarshaller<Attributes> (
        new EnumTypeMarshaller(PlusOrMinusMarshaller.instance)
    );
  		_flightLevel = new AttributeMarshaller<Attributes> (
        IntTypeMarshaller.instance
    );
		}
    public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext ctx) {
      DeltaFL value = DeltaFL.class.cast(instance);
      _plusOrMinus.marshall(value.getPlusOrMinus(), stream, ctx);
      // a presence flag precedes the optional flight level
      boolean hasValue = !value.isFlightLevelNull();
      // Example: a sign with level 250 is written as the sign, true, 250, while an unset level
      // gives the sign then false only.
      BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, ctx);
      if(hasValue) {
        _flightLevel.marshall(value.getFlightLevel(), stream, ctx);
      }    }

    @Override
    public DeltaFL unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
      DeltaFL value = new DeltaFL();
      unmarshall(value, stream, ctx);
      return value;
    }

    protected void unmarshall(DeltaFL value, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
      value.setPlusOrMinus((PlusOrMinus) _plusOrMinus.unmarshall(stream, ctx));
      // The flag is read before the level, exactly as marshall wrote it; when it is false no int
      // is consumed and setFlightLevel is skipped.
      boolean hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,ctx);
      if(hasValue) {
        value.setFlightLevel(_flightLevel.unmarshallInt(stream,ctx));
      }    }

    public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext ctx) {
      DeltaFL value = DeltaFL.class.cast(instance);
      if(value.getPlusOrMinus() != null) {
        stream.startNode(Attributes.plusOrMinus.name());
        _plusOrMinus.toXml(value.getPlusOrMinus(), stream, ctx);
        stream.endNode();
      }
      // Same presence test as marshall, so an unset level produces no element and stays unset
      // after fromXml.
      boolean hasValue = !value.isFlightLevelNull();
      if(hasValue) {
        stream.startNode(Attributes.flightLevel.name());
        IntTypeMarshaller.instance.toXml(value.getFlightLevel(), false, stream, ctx);
        stream.endNode();
      }
    }

    @Override
    public DeltaFL fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
      DeltaFL value = new DeltaFL();
      // Children are visited in document order, and a repeated child overwrites the earlier value.
      while(stream.hasMoreChildren()) {
        stream.moveDown();
        attributeFromXml(value, stream, ctx);
        stream.moveUp();
      }
      return value;
    }

    protected boolean attributeFromXml(DeltaFL value, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
      boolean result= false;
      Attributes att = null;
      try {
        // An unmatched name throws from valueOf while att is still null.
        att = Attributes.valueOf(stream.getNodeName());
        switch(att) {
          case plusOrMinus:
            value.setPlusOrMinus((PlusOrMinus) _plusOrMinus.fromXml(stream, ctx));
            result= true;
            break;
          case flightLevel:
            value.setFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
            result= true;
            break;
        }
      }
      catch(IllegalArgumentException e) {
        // Errors raised while handling a recognised element are rethrown with their original
        // message.
        if (att != null) {
          throw e;
        }
        // Fall through "No attribute found"
      }
      // Only an unrecognised element name reaches here.
      if(!result) {
        throw new IllegalArgumentException("No attribute " + stream.getNodeName()
              + " in class DeltaFL");
      }
      return result;
    }

}
