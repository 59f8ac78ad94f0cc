/*
 * Converts Airspace objects to and from a binary stream and XML, adding a states array and an
 * expandedAvailability array after the fields EnvObjectMarshaller handles. Each direction calls
 * the parent first, so the binary reader must consume fields in exactly the order the writer
 * emitted them. XML reading hands each child element to attributeFromXml, which tries this class's
 * names, then the parent's, and fails when neither accepts the element.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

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
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.env.as.Airspace;
import selveria.cfmu.cua.domain.env.as.AirspaceState;
import selveria.cfmu.cua.domain.marshaller.ConstrainedWeeklyDayPeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class AirspaceMarshaller extends EnvObjectMarshaller {

   /**
    * Shared singleton whose attribute marshaller fields stay null until initialise has run, so
    * marshalling through it before then dereferences null.
    */
   public static final AirspaceMarshaller instance = new AirspaceMarshaller(Airspace.class, false, false);

   /**
    * Constant names double as XML element names through valueOf; uuid, uid and bid match here but
    * fall to the default branch, so the parent decides them.
    */
   public enum Attributes {

      uuid,
      uid,
      bid,
      states,
      expandedAvailability
   }
   public AttributeMarshaller<Attributes> _states;
   public AttributeMarshaller<Attributes> _expandedAvailability;

   protected AirspaceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public void initialise() {
      super.initialise();

      _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AirspaceStateMarshaller.instance.getTypeMarshaller()));
      _expandedAvailability = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ConstrainedWeeklyDayPeriodMarshaller.instance.getTypeMarshaller()));
   }

   public void marshall(Object obj, BinaryMarshaller<?> os, MarshallingContext ctx) {

      // Inherited fields are written first; unmarshall reads them back with super.unmarshall in
      // the same position, so both sides must keep states before expandedAvailability.
      super.marshall(obj, os, ctx);

      Airspace v = Airspace.class.cast(obj);

      // AirspaceState[] states
      _states.marshall(v.getStates(), os, ctx);
      // ConstrainedWeeklyDayPeriod[] expandedAvailability
      _expandedAvailability.marshall(v.getExpandedAvailability(), os, ctx);
   }

   public Airspace unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
      Airspace v = new Airspace();
      unmarshall(v, is, ctx);
      return v;
   }

   protected void unmarshall(Airspace v, BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {

      super.unmarshall(v, is, ctx);

      // AirspaceState[] states
      v.setStates((AirspaceState[]) _states.unmarshall(is, ctx));
      // ConstrainedWeeklyDayPeriod[] expandedAvailability
      v.setExpandedAvailability((ConstrainedWeeklyDayPeriod[]) _expandedAvailability.unmarshall(is, ctx));
   }

   public void toXml(Object obj, XmlMarshaller os, XmlMarshallingContext ctx) {

      super.toXml(obj, os, ctx);

      Airspace v = Airspace.class.cast(obj);

      // AirspaceState[] states
      if (v.getStates() != null) {
         // A null array produces no element, so on reading the setter is never called and the
         // field keeps what new Airspace() gives it.
         os.startNode(Attributes.states.name());
         _states.toXml(v.getStates(), os, ctx);
         os.endNode();
      }
      // ConstrainedWeeklyDayPeriod[] expandedAvailability
      if (v.getExpandedAvailability() != null) {
         os.startNode(Attributes.expandedAvailability.name());
         _expandedAvailability.toXml(v.getExpandedAvailability(), os, ctx);
         os.endNode();
      }
   }

   public Airspace fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {

      Airspace v = new Airspace();

      while (is.hasMoreChildren()) {

         // Each moveDown must be paired with moveUp so the next hasMoreChildren test looks at
         // siblings rather than the child's own children.
         is.moveDown();

         attributeFromXml(v, is, ctx);

         is.moveUp();
      }

      return v;
   }

   protected boolean attributeFromXml(Airspace v, XmlUnmarshaller is, XmlUnmarshallingContext ctx) {

      boolean hit = false;
      Attributes a = null;
      try {

         // An unknown name makes valueOf throw before a is assigned; the catch below swallows only
         // that case.
         a = Attributes.valueOf(is.getNodeName());

         switch (a) {
            case states:
               // AirspaceState[] states
               v.setStates((AirspaceState[]) _states.fromXml(is, ctx));
               hit = true;
               break;
            case expandedAvailability:
               // ConstrainedWeeklyDayPeriod[] expandedAvailability
               v.setExpandedAvailability((ConstrainedWeeklyDayPeriod[]) _expandedAvailability.fromXml(is, ctx));
               hit = true;
               break;
            default:
               break;
         }
      } catch (IllegalArgumentException e) {
         // With a set, the exception came from reading a known attribute's value, so it is
         // propagated rather than treated as a foreign name.
         if (a != null) {
            throw e;
         }
      }

      if (!hit) {
         hit = super.attributeFromXml(v, is, ctx);
      }

      // Example: an element named foo fails valueOf, and if the parent returns false this throws
      // "No attribute foo in class Airspace"; uid skips the switch and succeeds only if the parent
      // accepts it.
      if (!hit) {
         throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class Airspace");
      }

      return hit;
   }
}
