/*
 * Converts a TerminalProcedure to and from a binary stream and XML, adding seven procedure fields
 * on top of what FeatureTimeSliceMarshaller handles for the inherited time-slice data. Each
 * direction calls the superclass first, so inherited fields always come before the procedure
 * fields, both in the binary stream and in the XML child list. The per-field AttributeMarshaller
 * objects are built in initialise and shared by every call on the single instance. Because the
 * type is registered as abstract, the public unmarshall and fromXml refuse to build objects; an
 * object that already exists is filled through the protected unmarshall or through
 * attributeFromXml.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.TerminalProcedure;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;
import java.util.Set;

/*
 * Marshaller for selveria.cfmu.aixm51.iem.TerminalProcedure
 */

public class TerminalProcedureMarshaller 
extends FeatureTimeSliceMarshaller 
{
   /**
    * XML attributes for this class
    */
   public enum Attributes { interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, name, designator, instruction, availability, airportHeliport, connectingPoints, synonyms };
   
   /**
    * Per-field marshallers are assigned in initialise, and marshall, unmarshall, toXml and
    * attributeFromXml all dereference them, so initialise must have run before any of these is
    * called.
    */
   public AttributeMarshaller<Attributes> _name;
   public AttributeMarshaller<Attributes> _designator;
   public AttributeMarshaller<Attributes> _instruction;
   public AttributeMarshaller<Attributes> _availability;
   public AttributeMarshaller<Attributes> _airportHeliport;
   public AttributeMarshaller<Attributes> _connectingPoints;
   public AttributeMarshaller<Attributes> _synonyms;
   
   /**
    * Singleton instance of the marshaller
    */
   public final static TerminalProcedureMarshaller instance = new TerminalProcedureMarshaller(TerminalProcedure.class, true, false);
   
   /**
    * The shared instance passes isAbstract true, which matches the refusals in the public
    * unmarshall and fromXml below.
    */
   protected TerminalProcedureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }
   
   @Override
   public void initialise() {
      super.initialise();
      _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _instruction = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // List and set fields wrap an element marshaller; availability and connectingPoints reuse
      // the type marshaller that each element's own singleton returns when initialise runs.
      _availability = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(ProcedureAvailabilityMarshaller.instance.getTypeMarshaller()));
      _airportHeliport = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _connectingPoints = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(SignificantPointMarshaller.instance.getTypeMarshaller()));
      _synonyms = new AttributeMarshaller<Attributes>(new SetTypeMarshaller<String>(StringTypeMarshaller.instance));
   }
   
   @Override
   public void marshall(java.lang.Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Superclass fields are written first, and the protected unmarshall reads them in the same
      // position, so the write order here and the read order there must stay identical or every
      // later field is decoded from the wrong bytes.
      super.marshall(o, stream, context);
      TerminalProcedure value = TerminalProcedure.class.cast(o);
      _name.marshall(value.getName(), stream, context);
      _designator.marshall(value.getDesignator(), stream, context);
      _instruction.marshall(value.getInstruction(), stream, context);
      _availability.marshall(value.getAvailability(), stream, context);
      _airportHeliport.marshall(value.getAirportHeliport(), stream, context);
      _connectingPoints.marshall(value.getConnectingPoints(), stream, context);
      _synonyms.marshall(value.getSynonyms(), stream, context);
   }
   
   @Override
   public TerminalProcedure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Refuses because the marshaller is registered as abstract; reading needs an object that
      // already exists, passed to the protected unmarshall below.
      throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
   }
   
   protected void unmarshall(TerminalProcedure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
      // Reads the seven fields in exactly the order marshall wrote them; each cast relies on the
      // AttributeMarshaller returning the type its wrapped marshaller was built for in initialise.
      value.setName((String) _name.unmarshall(stream, context));
      value.setDesignator((String) _designator.unmarshall(stream, context));
      value.setInstruction((String) _instruction.unmarshall(stream, context));
      value.setAvailability((List) _availability.unmarshall(stream, context));
      value.setAirportHeliport((String) _airportHeliport.unmarshall(stream, context));
      value.setConnectingPoints((List) _connectingPoints.unmarshall(stream, context));
      value.setSynonyms((Set) _synonyms.unmarshall(stream, context));
   }
   
   @Override
   public void toXml(java.lang.Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      // Null fields produce no element, so an absent child and a null field mean the same thing;
      // each present field becomes a child named after its Attributes constant, for example a
      // designator becomes a child named designator.
      super.toXml(o, stream, context);
      TerminalProcedure value = TerminalProcedure.class.cast(o);
      if (value.getName() != null) {
         stream.startNode(Attributes.name.name());
         _name.toXml(value.getName(), stream, context);
         stream.endNode();
      }
      if (value.getDesignator() != null) {
         stream.startNode(Attributes.designator.name());
         _designator.toXml(value.getDesignator(), stream, context);
         stream.endNode();
      }
      if (value.getInstruction() != null) {
         stream.startNode(Attributes.instruction.name());
         _instruction.toXml(value.getInstruction(), stream, context);
         stream.endNode();
      }
      if (value.getAvailability() != null) {
         stream.startNode(Attributes.availability.name());
         _availability.toXml(value.getAvailability(), stream, context);
         stream.endNode();
      }
      if (value.getAirportHeliport() != null) {
         stream.startNode(Attributes.airportHeliport.name());
         _airportHeliport.toXml(value.getAirportHeliport(), stream, context);
         stream.endNode();
      }
      if (value.getConnectingPoints() != null) {
         stream.startNode(Attributes.connectingPoints.name());
         _connectingPoints.toXml(value.getConnectingPoints(), stream, context);
         stream.endNode();
      }
      if (value.getSynonyms() != null) {
         stream.startNode(Attributes.synonyms.name());
         _synonyms.toXml(value.getSynonyms(), stream, context);
         stream.endNode();
      }
   }
   
   @Override
   public TerminalProcedure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Same refusal as the binary unmarshall; XML content for a procedure is applied one child
      // node at a time through attributeFromXml.
      throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
   }
   
   protected boolean attributeFromXml(TerminalProcedure value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // For a node name that is not an Attributes constant, valueOf throws
         // IllegalArgumentException and leaves attribute null; that case is swallowed below and
         // handed to the superclass.
         attribute = Attributes.valueOf(stream.getNodeName());
         // Inherited names such as gmlId or validTime are Attributes constants but have no case
         // here, so result stays false and they also reach super.attributeFromXml.
         switch(attribute) {
            case name:
               value.setName((String) _name.fromXml(stream, context));
               result = true;
               break;
            case designator:
               value.setDesignator((String) _designator.fromXml(stream, context));
               result = true;
               break;
            case instruction:
               value.setInstruction((String) _instruction.fromXml(stream, context));
               result = true;
               break;
            case availability:
               value.setAvailability((List) _availability.fromXml(stream, context));
               result = true;
               break;
            case airportHeliport:
               value.setAirportHeliport((String) _airportHeliport.fromXml(stream, context));
               result = true;
               break;
            case connectingPoints:
               value.setConnectingPoints((List) _connectingPoints.fromXml(stream, context));
               result = true;
               break;
            case synonyms:
               value.setSynonyms((Set) _synonyms.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch(IllegalArgumentException e) {
         // A non-null attribute means the exception came from a field's fromXml or setter rather
         // than from the name lookup, so it is propagated instead of being hidden by the
         // superclass fallback.
         if (attribute != null) {
            throw e;
         }
         // unknown here; the superclass lookup below gets a chance
      }
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      // Example: a node named foo fails valueOf, and if the superclass also returns false, this
      // throws "No attribute foo in class TerminalProcedure".
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TerminalProcedure");
      }
      return result;
   }
}
