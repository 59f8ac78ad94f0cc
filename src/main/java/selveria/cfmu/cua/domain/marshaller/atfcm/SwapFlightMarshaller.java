package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.SwapFlight;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Static, one-time instantiated marshaller for SwapFlight
 */
public class SwapFlightMarshaller extends ClassMarshaller {
   
   /**
    * Single, pre-instantiated marshaller for SwapFlight.
    */
   public static final SwapFlightMarshaller instance = new SwapFlightMarshaller(SwapFlight.class, false, false);
   
   /**
    * The constant names double as XML element names: toXml writes them with name() and
    * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format
    * and stops existing documents from parsing.
    */
   public enum Attributes {
      aircraftId,
      adepId,
      iobd,
      minLineUp,
      slotForced,
      desiredCto,
      desiredCtot
   }
   
   /**
    * These stay null until initialise() runs, and the binary marshall and unmarshall paths
    * dereference them, so the instance must be initialised before use.
    */
   public AttributeMarshaller<Attributes> _aircraftId;
   public AttributeMarshaller<Attributes> _adepId;
   public AttributeMarshaller<Attributes> _iobd;
   public AttributeMarshaller<Attributes> _minLineUp;
   public AttributeMarshaller<Attributes> _slotForced;
   public AttributeMarshaller<Attributes> _desiredCto;
   public AttributeMarshaller<Attributes> _desiredCtot;
   
   /**
    * Constructor for SwapFlight marshaller.
    * 
    * @param type
    *       Specific class derived from SwapFlight (may be SwapFlight itself).
    * @param isAbstract
    *       Whether the type represents an abstract class.
    * @param isFinal
    *       Whether the type cannot have subtypes.
    */
   protected SwapFlightMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }
   
   /**
    * Complete the construction of the marshaller.
    */
   public void initialise() {
      super.initialise();
      _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _adepId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _iobd = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _minLineUp = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _slotForced = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
      _desiredCto = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _desiredCtot = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
   }
   
   /** {@inheritDoc} */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Throws ClassCastException if the object is not a SwapFlight; a null passes the cast and
      // then fails on the first getter call.
      SwapFlight value = SwapFlight.class.cast(object);
      
      // aircraftId: String;
      _aircraftId.marshall(value.getAircraftId(), stream, context);
      
      // adepId: String;
      _adepId.marshall(value.getAdepId(), stream, context);
      
      // iobd: DateTime;
      _iobd.marshall(value.getIobd(), stream, context);
      
      // minLineUp: Int (optional);
      boolean notNull = !value.isMinLineUpNull();
      // minLineUp is the only field written with a presence flag, while the other six are written
      // unconditionally. The seven fields go out in a fixed order with no names, so
      // unmarshall(SwapFlight, ...) must read them in exactly this sequence.
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull) {
         _minLineUp.marshall(value.getMinLineUp(), stream, context);
      }
      
      // slotForced: StatusYesNo;
      _slotForced.marshall(value.getSlotForced(), stream, context);
      
      // desiredCto: DateTime;
      _desiredCto.marshall(value.getDesiredCto(), stream, context);
      
      // desiredCtot: DateTime;
      _desiredCtot.marshall(value.getDesiredCtot(), stream, context);
   }
   
   /** {@inheritDoc} */
   public SwapFlight unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // When the minLineUp flag reads false, setMinLineUp is never called, so that field keeps the
      // state a new SwapFlight starts with.
      SwapFlight value = new SwapFlight();
      unmarshall(value, stream, context);
      return value;
   }
   
   /**
    * Unmarshall the attributes of the given value, as previously written by
    * marshall. Note that this doesn't include any information of the actual
    * class type - see unmarshall(BinaryUnmarshaller, Context) for that.
    * 
    * @param value
    *       Value to unmarshall, must be non null.
    * @param stream
    *       Stream from which to unmarshall.
    * @param context
    *       Current unmarshalling context.
    */
   protected void unmarshall(SwapFlight value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // aircraftId: String;
      value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
      
      // adepId: String;
      value.setAdepId((String) _adepId.unmarshall(stream, context));
      
      // iobd: DateTime;
      value.setIobd((DateTime) _iobd.unmarshall(stream, context));
      
      // minLineUp: Int (optional);
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull) {
         value.setMinLineUp(_minLineUp.unmarshallInt(stream, context));
      }
      
      // slotForced: StatusYesNo;
      value.setSlotForced((StatusYesNo) _slotForced.unmarshall(stream, context));
      
      // desiredCto: DateTime;
      value.setDesiredCto((DateTime) _desiredCto.unmarshall(stream, context));
      
      // desiredCtot: DateTime;
      value.setDesiredCtot((DateTime) _desiredCtot.unmarshall(stream, context));
   }
   
   /** {@inheritDoc} */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      SwapFlight value = SwapFlight.class.cast(object);
      
      // aircraftId: String;
      if (value.getAircraftId() != null) {
         // A null field is omitted from the XML rather than written as an empty element.
         stream.startNode(Attributes.aircraftId.name());
         _aircraftId.toXml(value.getAircraftId(), stream, context);
         stream.endNode();
      }
      
      // adepId: String;
      if (value.getAdepId() != null) {
         stream.startNode(Attributes.adepId.name());
         _adepId.toXml(value.getAdepId(), stream, context);
         stream.endNode();
      }
      
      // iobd: DateTime;
      if (value.getIobd() != null) {
         stream.startNode(Attributes.iobd.name());
         _iobd.toXml(value.getIobd(), stream, context);
         stream.endNode();
      }
      
      // minLineUp: Int (optional);
      if (!value.isMinLineUpNull()) {
         // In XML, minLineUp goes through IntTypeMarshaller directly rather than _minLineUp. This
         // toXml call and the fromXmlPrimitive call in attributeFromXml have to stay paired.
         stream.startNode(Attributes.minLineUp.name());
         IntTypeMarshaller.instance.toXml(value.getMinLineUp(), false, stream, context);
         stream.endNode();
      }
      
      // slotForced: StatusYesNo;
      if (value.getSlotForced() != null) {
         stream.startNode(Attributes.slotForced.name());
         _slotForced.toXml(value.getSlotForced(), stream, context);
         stream.endNode();
      }
      
      // desiredCto: DateTime;
      if (value.getDesiredCto() != null) {
         stream.startNode(Attributes.desiredCto.name());
         _desiredCto.toXml(value.getDesiredCto(), stream, context);
         stream.endNode();
      }
      
      // desiredCtot: DateTime;
      if (value.getDesiredCtot() != null) {
         stream.startNode(Attributes.desiredCtot.name());
         _desiredCtot.toXml(value.getDesiredCtot(), stream, context);
         stream.endNode();
      }
   }

   /** {@inheritDoc} */
   public SwapFlight fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      SwapFlight value = new SwapFlight();
      // Children may come in any order. A repeated element is applied again, so its last
      // occurrence wins, and an unrecognised element aborts the whole parse with
      // IllegalArgumentException.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }
   
   /**
    * Unmarshall a specific state (attribute or single association) - if not able
    * to unpack the requested node, must throw an IllegalArgumentException with
    * an appropriate message.
    *
    * @param value
    *       Value to unmarshall, must be non null.
    * @param stream
    *       Stream from which to unmarshall.
    * @param context
    *       Current unmarshalling context.
    */
   
   protected boolean attributeFromXml(SwapFlight value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for an unknown name, and the catch below turns
         // that into result = false. An IllegalArgumentException raised while parsing a known
         // element is passed on to the caller.
         attribute = SwapFlightMarshaller.Attributes.valueOf(stream.getNodeName());
         
         switch (attribute) {
         case aircraftId:
            String _aircraftIdTmp = (String) _aircraftId.fromXml(stream, context);
            value.setAircraftId(_aircraftIdTmp);
            result = true;
            break;
         case adepId:
            String _adepIdTmp = (String) _adepId.fromXml(stream, context);
            value.setAdepId(_adepIdTmp);
            result = true;
            break;
         case iobd:
            DateTime _iobdTmp = (DateTime) _iobd.fromXml(stream, context);
            value.setIobd(_iobdTmp);
            result = true;
            break;
         case minLineUp:
            Integer _minLineUpTmp = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
            value.setMinLineUp(_minLineUpTmp);
            result = true;
            break;
         case slotForced:
            StatusYesNo _slotForcedTmp = (StatusYesNo) _slotForced.fromXml(stream, context);
            value.setSlotForced(_slotForcedTmp);
            result = true;
            break;
         case desiredCto:
            DateTime _desiredCtoTmp = (DateTime) _desiredCto.fromXml(stream, context);
            value.setDesiredCto(_desiredCtoTmp);
            result = true;
            break;
         case desiredCtot:
            DateTime _desiredCtotTmp = (DateTime) _desiredCtot.fromXml(stream, context);
            value.setDesiredCtot(_desiredCtotTmp);
            result = true;
            break;
         // Intentionally no default case, as if not matching enumeration from class, want to fall out below
         }
      } catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
         // nop - if this is not an attribute of this class
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SwapFlight");
      }
      // This is only reached when result is true, so callers never see false.
      return result;
   }
   
}
