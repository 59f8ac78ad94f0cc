/*
 * Converts AirspaceState objects to and from a binary stream and XML, appending capacities, name,
 * note, skipIn, skipOut and displayName after the fields EnvObjectStateMarshaller handles. The two
 * integers have a separate null flag on the state object, so the binary form writes a boolean
 * presence marker before each and the reader uses that marker to decide whether an integer
 * follows. In XML an absent value simply produces no element. Reading XML dispatches each child
 * through attributeFromXml, which falls back to the parent for names it does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.AirspaceState;
import selveria.cfmu.cua.domain.env.common.CapacityBody;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.CapacityBodyMarshaller;

public class AirspaceStateMarshaller extends EnvObjectStateMarshaller {

   /**
    * Shared singleton; its attribute marshaller fields are null until initialise runs, so no
    * marshalling may happen through it before that call.
    */
   public static final AirspaceStateMarshaller instance = new AirspaceStateMarshaller(AirspaceState.class, false, false);

   /**
    * Names not handled in the switch below, such as period, reach the default branch and are left
    * to the parent's attributeFromXml.
    */
   public enum Attributes {

      period,
      capacities,
      name,
      note,
      skipIn,
      skipOut,
      displayName
   }
   public AttributeMarshaller<Attributes> _capacities;
   public AttributeMarshaller<Attributes> _name;
   public AttributeMarshaller<Attributes> _note;
   /**
    * _skipIn and _skipOut serve only the binary path; toXml and attributeFromXml handle these
    * integers through IntTypeMarshaller.instance directly.
    */
   public AttributeMarshaller<Attributes> _skipIn;
   public AttributeMarshaller<Attributes> _skipOut;
   public AttributeMarshaller<Attributes> _displayName;

   protected AirspaceStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public void initialise() {
      // The parent is set up first so its attribute marshallers exist before the ones below are
      // built.
      super.initialise();

      _capacities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CapacityBodyMarshaller.instance.getTypeMarshaller()));
      _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _skipIn = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _skipOut = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _displayName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   public void marshall(Object obj, BinaryMarshaller<?> os, MarshallingContext ctx) {

      // Binary layout after the parent's fields is capacities, name, note, skipIn marker and
      // value, skipOut marker and value, displayName; unmarshall must read in this same order or
      // every later field is misread.
      super.marshall(obj, os, ctx);

      AirspaceState v = AirspaceState.class.cast(obj);

      // CapacityBody[] capacities
      _capacities.marshall(v.getCapacities(), os, ctx);
      // String name
      _name.marshall(v.getName(), os, ctx);
      // String note
      _note.marshall(v.getNote(), os, ctx);
      // int skipIn
      boolean notNull = !v.isSkipInNull();
      // Example: skipIn set to 3 writes true then 3, while a null skipIn writes only false,
      // leaving no integer slot in the stream for the reader to consume.
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, os, ctx);
      if (notNull) {
         _skipIn.marshall(v.getSkipIn(), os, ctx);
      }
      // int skipOut
      notNull = !v.isSkipOutNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, os, ctx);
      if (notNull) {
         _skipOut.marshall(v.getSkipOut(), os, ctx);
      }
      // String displayName
      _displayName.marshall(v.getDisplayName(), os, ctx);
   }

   public AirspaceState unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
      AirspaceState v = new AirspaceState();
      unmarshall(v, is, ctx);
      return v;
   }

   protected void unmarshall(AirspaceState v, BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {

      // The parent's fields are consumed first, matching the position marshall wrote them in.
      super.unmarshall(v, is, ctx);

      // CapacityBody[] capacities
      v.setCapacities((CapacityBody[]) _capacities.unmarshall(is, ctx));
      // String name
      v.setName((java.lang.String) _name.unmarshall(is, ctx));
      // String note
      v.setNote((java.lang.String) _note.unmarshall(is, ctx));
      // int skipIn
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(is, ctx);
      // On a false marker no integer follows, so nothing is read and setSkipIn is not called,
      // leaving skipIn as the freshly built AirspaceState has it.
      if (notNull) {
         v.setSkipIn(_skipIn.unmarshallInt(is, ctx));
      }
      // int skipOut
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(is, ctx);
      if (notNull) {
         v.setSkipOut(_skipOut.unmarshallInt(is, ctx));
      }
      // String displayName
      v.setDisplayName((java.lang.String) _displayName.unmarshall(is, ctx));
   }

   public void toXml(Object obj, XmlMarshaller os, XmlMarshallingContext ctx) {

      // Parent elements are emitted before this class's elements.
      super.toXml(obj, os, ctx);

      AirspaceState v = AirspaceState.class.cast(obj);

      // CapacityBody[] capacities
      if (v.getCapacities() != null) {
         os.startNode(Attributes.capacities.name());
         _capacities.toXml(v.getCapacities(), os, ctx);
         os.endNode();
      }
      // String name
      if (v.getName() != null) {
         os.startNode(Attributes.name.name());
         _name.toXml(v.getName(), os, ctx);
         os.endNode();
      }
      // String note
      if (v.getNote() != null) {
         os.startNode(Attributes.note.name());
         _note.toXml(v.getNote(), os, ctx);
         os.endNode();
      }
      // int skipIn
      if (!v.isSkipInNull()) {
         // Presence is decided by the null flag rather than by a null test, because the value
         // travels as a primitive int.
         os.startNode(Attributes.skipIn.name());
         // The second argument is false here, and attributeFromXml reads the value back with
         // fromXmlPrimitive(false, ...) to match.
         IntTypeMarshaller.instance.toXml(v.getSkipIn(), false, os, ctx);
         os.endNode();
      }
      // int skipOut
      if (!v.isSkipOutNull()) {
         os.startNode(Attributes.skipOut.name());
         IntTypeMarshaller.instance.toXml(v.getSkipOut(), false, os, ctx);
         os.endNode();
      }
      // String displayName
      if (v.getDisplayName() != null) {
         os.startNode(Attributes.displayName.name());
         _displayName.toXml(v.getDisplayName(), os, ctx);
         os.endNode();
      }
   }

   public AirspaceState fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {

      // Builds the state itself instead of calling the parent's fromXml; the parent's attributes
      // are reached through the fallback in attributeFromXml.
      AirspaceState v = new AirspaceState();

      while (is.hasMoreChildren()) {

         // Each child element is entered, handed to attributeFromXml, then left, so the loop
         // visits direct children only.
         is.moveDown();

         attributeFromXml(v, is, ctx);

         is.moveUp();
      }

      return v;
   }

   protected boolean attributeFromXml(AirspaceState v, XmlUnmarshaller is, XmlUnmarshallingContext ctx) {

      boolean hit = false;
      Attributes a = null;
      try {

         // An unknown name makes valueOf throw IllegalArgumentException while a is still null,
         // which the catch below swallows.
         a = Attributes.valueOf(is.getNodeName());

         switch (a) {
            case capacities:
               // CapacityBody[] capacities
               v.setCapacities((CapacityBody[]) _capacities.fromXml(is, ctx));
               hit = true;
               break;
            case name:
               // String name
               v.setName((java.lang.String) _name.fromXml(is, ctx));
               hit = true;
               break;
            case note:
               // String note
               v.setNote((java.lang.String) _note.fromXml(is, ctx));
               hit = true;
               break;
            // When a skipIn or skipOut element is present, its value is read and passed to the
            // setter; an omitted element leaves the setter uncalled.
            case skipIn:
               // int skipIn
               v.setSkipIn(IntTypeMarshaller.instance.fromXmlPrimitive(false, is, ctx));
               hit = true;
               break;
            case skipOut:
               // int skipOut
               v.setSkipOut(IntTypeMarshaller.instance.fromXmlPrimitive(false, is, ctx));
               hit = true;
               break;
            case displayName:
               // String displayName
               v.setDisplayName((java.lang.String) _displayName.fromXml(is, ctx));
               hit = true;
               break;
            default:
               break;
         }
      } catch (IllegalArgumentException e) {
         // A non-null a means a known attribute failed while its value was being read, so that
         // error is propagated instead of trying the parent.
         if (a != null) {
            throw e;
         }
      }

      if (!hit) {
         // Reached for unknown names and for enum names such as period that the switch leaves
         // unmatched.
         hit = super.attributeFromXml(v, is, ctx);
      }

      if (!hit) {
         // Example: a child named foo, rejected here and by the parent, produces "No attribute foo
         // in class AirspaceState".
         throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class AirspaceState");
      }

      return hit;
   }
}
