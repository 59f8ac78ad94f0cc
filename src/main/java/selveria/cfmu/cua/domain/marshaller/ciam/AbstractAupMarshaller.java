package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.airspace.iem.marshaller.fua.AupStatusMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.ciam.AupState;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

/**
 * Marshaller for class selveria.cfmu.cua.domain.ciam.AbstractAup.
 */
public class AbstractAupMarshaller extends EnvObjectMarshaller {

   /** Instance of [this] marshaller */
   public static final AbstractAupMarshaller instance = new AbstractAupMarshaller(AbstractAup.class, true, false);

   /**
    * List of the attributes of this marshaller.
    */
   public enum Attributes {

      uuid,

      uid,

      bid,

      nihil,

      expanded,

      sentToAme,

      lastUpdate,

      remark,

      note,

      status,

      validity,

      states,

      p3
   }

   /** Marshaller of the nihil attribute. */
   public AttributeMarshaller<Attributes> _nihil;

   /** Marshaller of the expanded attribute. */
   public AttributeMarshaller<Attributes> _expanded;

   /** Marshaller of the sentToAme attribute. */
   public AttributeMarshaller<Attributes> _sentToAme;

   /** Marshaller of the lastUpdate attribute. */
   public AttributeMarshaller<Attributes> _lastUpdate;

   /** Marshaller of the remark attribute. */
   public AttributeMarshaller<Attributes> _remark;

   /** Marshaller of the note attribute. */
   public AttributeMarshaller<Attributes> _note;

   /** Marshaller of the status attribute. */
   public AttributeMarshaller<Attributes> _status;

   /** Marshaller of the validity attribute. */
   public AttributeMarshaller<Attributes> _validity;

   /** Marshaller of the states attribute. */
   public AttributeMarshaller<Attributes> _states;

   /** Marshaller of the p3 attribute. */
   public AttributeMarshaller<Attributes> _p3;

   /**
    * Creation of the marshaller.
    * 
    * @param type the type handle by the marshaller.
    * @param isAbstract true if the type is abstract.
    * @param isFinal true if the type cannot be specialised.
    */
   protected AbstractAupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * Initialisation of the marshaller.
    */
   @Override
   public void initialise() {
      // super.initialise() runs first so the inherited attribute marshallers exist too; every
      // field below stays null until this method has run.
      super.initialise();
      _nihil = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
      _expanded = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
      _sentToAme = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
      _lastUpdate = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
      _remark = new AttributeMarshaller<>(StringTypeMarshaller.instance);
      _note = new AttributeMarshaller<>(StringTypeMarshaller.instance);
      // The AupStatus enum marshaller is wrapped in an EnumTypeMarshaller, and states in an
      // ArrayTypeMarshaller over AupState, so every attribute goes through the same
      // AttributeMarshaller calls.
      _status = new AttributeMarshaller<>(new EnumTypeMarshaller(AupStatusMarshaller.instance));
      _validity = new AttributeMarshaller<>(PeriodMarshaller.instance.getTypeMarshaller());
      _states = new AttributeMarshaller<>(new ArrayTypeMarshaller(AupStateMarshaller.instance.getTypeMarshaller()));
      _p3 = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
   }

   /**
    * Binary marshalling of an object, using specific marshallers.
    * 
    * @param object the object to marshall
    * @param stream the stream used for the marshalling
    * @param context the marshalling context
    */
   @Override
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Inherited fields are written first and this class's after them; the protected unmarshall
      // calls super at the same point, so both sides must change together.
      super.marshall(object, stream, context);
      AbstractAup value = AbstractAup.class.cast(object);
      // Each nullable boolean is a presence flag followed by its value only when set. With nihil
      // true and the other three null, the flags give true, true for nihil, false for expanded,
      // false for sentToAme, and after states a single false for p3.
      boolean hasNihil = !value.isNihilNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(hasNihil, stream, context);
      if (hasNihil) {
         _nihil.marshall(value.getNihil(), stream, context);
      }
      boolean hasExpanded = !value.isExpandedNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(hasExpanded, stream, context);
      if (hasExpanded) {
         _expanded.marshall(value.getExpanded(), stream, context);
      }
      boolean hasSentToAme = !value.isSentToAmeNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(hasSentToAme, stream, context);
      if (hasSentToAme) {
         _sentToAme.marshall(value.getSentToAme(), stream, context);
      }
      // These six are written unconditionally through their attribute marshallers; no flag is
      // written for them here.
      _lastUpdate.marshall(value.getLastUpdate(), stream, context);
      _remark.marshall(value.getRemark(), stream, context);
      _note.marshall(value.getNote(), stream, context);
      _status.marshall(value.getStatus(), stream, context);
      _validity.marshall(value.getValidity(), stream, context);
      _states.marshall(value.getStates(), stream, context);
      // p3 comes after states, not with the other booleans; moving it changes the binary layout.
      boolean hasP3 = !value.isP3Null();
      BooleanTypeMarshaller.instance.marshallPrimitive(hasP3, stream, context);
      if (hasP3) {
         _p3.marshall(value.getP3(), stream, context);
      }
   }

   /**
    * Binary unmarshalling of an object, using specific marshallers.
    * 
    * @param stream the stream used for the marshalling
    * @param context the marshalling context
    * @return the unmarshalled object
    */
   @Override
   public AbstractAup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // The type is abstract, so no object can be created here; an object of a concrete class must
      // be created elsewhere and filled through the protected overload below.
      throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Binary unmarshalling data for an existing object.
    * 
    * @param value the value to unmarshall
    * @param stream the stream
    * @param context the context
    */
   protected void unmarshall(AbstractAup value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Reads exactly what marshall wrote and in its order: inherited fields, three flagged
      // booleans, six plain fields, then the flagged p3. A field whose flag is false keeps
      // whatever value the object already had.
      super.unmarshall(value, stream, context);
      boolean hasNihil = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (hasNihil) {
         value.setNihil(_nihil.unmarshallBoolean(stream, context));
      }
      boolean hasExpanded = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (hasExpanded) {
         value.setExpanded(_expanded.unmarshallBoolean(stream, context));
      }
      boolean hasSentToAme = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (hasSentToAme) {
         value.setSentToAme(_sentToAme.unmarshallBoolean(stream, context));
      }
      value.setLastUpdate((DateTime) _lastUpdate.unmarshall(stream, context));
      value.setRemark((String) _remark.unmarshall(stream, context));
      value.setNote((String) _note.unmarshall(stream, context));
      value.setStatus((AupStatus) _status.unmarshall(stream, context));
      value.setValidity((Period) _validity.unmarshall(stream, context));
      value.setStates((AupState[]) _states.unmarshall(stream, context));
      boolean hasP3 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (hasP3) {
         value.setP3(_p3.unmarshallBoolean(stream, context));
      }
   }

   /**
    * XML marshalling of an object, using specific marshallers.
    * 
    * @param object the object to marshall.
    * @param stream the stream used for marshalling.
    * @param context the marshalling context.
    */
   @Override
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      // Inherited elements are written before this class's; on reading, order does not matter
      // because each child is matched by name.
      super.toXml(object, stream, context);
      AbstractAup value = AbstractAup.class.cast(object);
      // Null fields write no element at all.
      if (!value.isNihilNull()) {
         stream.startNode(Attributes.nihil.name());
         BooleanTypeMarshaller.instance.toXml(value.getNihil(), false, stream, context);
         stream.endNode();
      }
      if (!value.isExpandedNull()) {
         stream.startNode(Attributes.expanded.name());
         BooleanTypeMarshaller.instance.toXml(value.getExpanded(), false, stream, context);
         stream.endNode();
      }
      if (!value.isSentToAmeNull()) {
         stream.startNode(Attributes.sentToAme.name());
         BooleanTypeMarshaller.instance.toXml(value.getSentToAme(), false, stream, context);
         stream.endNode();
      }
      if (value.getLastUpdate() != null) {
         stream.startNode(Attributes.lastUpdate.name());
         _lastUpdate.toXml(value.getLastUpdate(), stream, context);
         stream.endNode();
      }
      if (value.getRemark() != null) {
         stream.startNode(Attributes.remark.name());
         _remark.toXml(value.getRemark(), stream, context);
         stream.endNode();
      }
      if (value.getNote() != null) {
         stream.startNode(Attributes.note.name());
         _note.toXml(value.getNote(), stream, context);
         stream.endNode();
      }
      if (value.getStatus() != null) {
         stream.startNode(Attributes.status.name());
         _status.toXml(value.getStatus(), stream, context);
         stream.endNode();
      }
      if (value.getValidity() != null) {
         stream.startNode(Attributes.validity.name());
         _validity.toXml(value.getValidity(), stream, context);
         stream.endNode();
      }
      if (value.getStates() != null) {
         stream.startNode(Attributes.states.name());
         _states.toXml(value.getStates(), stream, context);
         stream.endNode();
      }
      if (!value.isP3Null()) {
         stream.startNode(Attributes.p3.name());
         BooleanTypeMarshaller.instance.toXml(value.getP3(), false, stream, context);
         stream.endNode();
      }
   }

   /**
    * XML unmarshalling of an object, using specific marshallers.
    * 
    * @param stream the stream used for marshalling.
    * @param context the marshalling context.
    * @return the unmarshalled object.
    */
   @Override
   public AbstractAup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * XML unmarshalling data for an existing object.
    * 
    * @param value the value to unmarshall.
    * @param stream the stream.
    * @param context the context.
    * @return true if an attribute was successfully processed.
    */
   protected boolean attributeFromXml(AbstractAup value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // uuid, uid and bid are listed in Attributes but have no case here: they fall to default,
         // leave result false and are handled by super.attributeFromXml. An unknown name is caught
         // so the superclass still gets its turn.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case nihil: {
               value.setNihil(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            }
            case expanded: {
               value.setExpanded(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            }
            case sentToAme: {
               value.setSentToAme(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            }
            case lastUpdate: {
               value.setLastUpdate((DateTime) _lastUpdate.fromXml(stream, context));
               result = true;
               break;
            }
            case remark: {
               value.setRemark((String) _remark.fromXml(stream, context));
               result = true;
               break;
            }
            case note: {
               value.setNote((String) _note.fromXml(stream, context));
               result = true;
               break;
            }
            case status: {
               value.setStatus((AupStatus) _status.fromXml(stream, context));
               result = true;
               break;
            }
            case validity: {
               value.setValidity((Period) _validity.fromXml(stream, context));
               result = true;
               break;
            }
            case states: {
               value.setStates((AupState[]) _states.fromXml(stream, context));
               result = true;
               break;
            }
            case p3: {
               value.setP3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            }
            default:
               break;
         }
      } catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
      }
      // Names not handled here are passed to the superclass; the error below is raised only when
      // it also returns false.
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractAup");
      }
      return result;
   }

}
