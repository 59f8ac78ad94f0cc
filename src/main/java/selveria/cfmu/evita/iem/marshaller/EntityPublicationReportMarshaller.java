/*
 * Converts EntityPublicationReport objects to and from a binary stream and an XML tree: a nested
 * Entity plus two maps from string keys to sets of publication error values. The binary path
 * writes and reads the three properties in one fixed order without names, so marshall and
 * unmarshall must change together. The XML path writes a named child only for non-null properties
 * and reads children in any order by name. The class is not final and its constructor is
 * protected, unlike EntityMarshaller, and the attribute fields stay null until initialise runs.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.Entity;
import selveria.cfmu.evita.iem.EntityPublicationReport;

import java.util.Map;

/**
 * Marshaller class for {@link EntityPublicationReport} class.
 */
public class EntityPublicationReportMarshaller extends ClassMarshaller
{
   /**
    * Unique instance of this marshaller.
    */
   final public static EntityPublicationReportMarshaller instance = new EntityPublicationReportMarshaller(EntityPublicationReport.class, false, false);
   /**
    * Constant names are the XML child node names, matched by Attributes.valueOf when reading, so
    * renaming one changes the XML format.
    */
   public enum Attributes
   {
      entity,
      affectedAreasWithErrors,
      prismsWithErrors,
      ;
   }

   public AttributeMarshaller<Attributes> _entity;
   public AttributeMarshaller<Attributes> _affectedAreasWithErrors;
   public AttributeMarshaller<Attributes> _prismsWithErrors;

   protected EntityPublicationReportMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      super.initialise();
      // Uses EntityMarshaller's type marshaller, so a nested Entity is encoded exactly as
      // EntityMarshaller encodes it on both the binary and XML paths.
      _entity = new AttributeMarshaller<Attributes>(EntityMarshaller.instance.getTypeMarshaller());
      // String keys mapped to sets of affected-area publication errors, each error written through
      // EnumTypeMarshaller around AffectedAreaPublicationErrorMarshaller.
      _affectedAreasWithErrors = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance, new SetTypeMarshaller(new EnumTypeMarshaller(AffectedAreaPublicationErrorMarshaller.instance))));
      // Same map-of-sets shape as the line above, holding prism publication errors instead.
      _prismsWithErrors = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance, new SetTypeMarshaller(new EnumTypeMarshaller(PrismPublicationErrorMarshaller.instance))));
      
   }
   
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Throws ClassCastException if object is not an EntityPublicationReport.
      final EntityPublicationReport value = EntityPublicationReport.class.cast(object);
      // Order here must match the order of reads in the protected unmarshall; the binary stream
      // carries no names to realign on.
      _entity.marshall(value.getEntity(), stream, context);
      _affectedAreasWithErrors.marshall(value.getAffectedAreasWithErrors(), stream, context);
      _prismsWithErrors.marshall(value.getPrismsWithErrors(), stream, context);
      
   }

   public EntityPublicationReport unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty report and fills it through the protected overload, which can also fill
      // an instance built elsewhere.
      final EntityPublicationReport value = new EntityPublicationReport();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(EntityPublicationReport _value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      _value.setEntity ((Entity)_entity.unmarshall(stream, context));
      // Unchecked raw Map casts; key and set element types come from the map marshallers set up in
      // initialise.
      _value.setAffectedAreasWithErrors ((Map)_affectedAreasWithErrors.unmarshall(stream, context));
      _value.setPrismsWithErrors ((Map)_prismsWithErrors.unmarshall(stream, context));
   }

   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
   {
      final EntityPublicationReport value = EntityPublicationReport.class.cast(object);
      // A null property writes no node, so reading the XML back never calls that setter.
      if (value.getEntity() != null)
      {
         stream.startNode(Attributes.entity.name());
         _entity.toXml(value.getEntity(), stream, context);
         stream.endNode();
      }
      if (value.getAffectedAreasWithErrors() != null)
      {
         stream.startNode(Attributes.affectedAreasWithErrors.name());
         _affectedAreasWithErrors.toXml(value.getAffectedAreasWithErrors(), stream, context);
         stream.endNode();
      }
      if (value.getPrismsWithErrors() != null)
      {
         stream.startNode(Attributes.prismsWithErrors.name());
         _prismsWithErrors.toXml(value.getPrismsWithErrors(), stream, context);
         stream.endNode();
      }
   }

   public EntityPublicationReport fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      final EntityPublicationReport _value = new EntityPublicationReport();
      // Each child is read between moveDown and moveUp so the reader is back at the report node
      // for the next one; a repeated name overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(_value, stream, context);
         stream.moveUp();
      }
      return _value;
   }

   protected boolean attributeFromXml(EntityPublicationReport _value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean _result = false;
      Attributes attribute = null;
      try
      {
         // For an unknown name such as "errors", valueOf throws while attribute is still null;
         // that exception is swallowed and replaced below by "No attribute errors in class
         // EntityPublicationReport".
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case entity:
               _value.setEntity ((Entity)_entity.fromXml(stream, context));
               _result = true;
               break;
            case affectedAreasWithErrors:
               _value.setAffectedAreasWithErrors ((Map)_affectedAreasWithErrors.fromXml(stream, context));
               _result = true;
               break;
            case prismsWithErrors:
               _value.setPrismsWithErrors ((Map)_prismsWithErrors.fromXml(stream, context));
               _result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means the failure came from a property's own fromXml, so it is
         // passed on unchanged.
         if (attribute != null)
         {
            throw e;
         }
      }
      // All three constants have cases, so this fires only for an unrecognised node name and the
      // method otherwise returns true.
      if (!_result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EntityPublicationReport");
      }
      return _result;
   }
}
