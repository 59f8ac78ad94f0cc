/*
 * Converts SelectedTvSet objects, which hold a string identifier and a TrafficVolumeDefinition
 * array, to and from a binary stream and an XML tree. The binary form writes tvSetId and then
 * tvDefinitions, and unmarshall reads them in that order. The XML form writes each non-null field
 * as a child node named after its Attributes constant, and fromXml hands each child to
 * attributeFromXml. The array field goes through an ArrayTypeMarshaller built around the type
 * marshaller of TrafficVolumeDefinitionMarshaller.instance. initialise must run before any
 * conversion, because both attribute marshallers are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.SelectedTvSet;
import selveria.cfmu.cua.domain.atfcm.TrafficVolumeDefinition;

public class SelectedTvSetMarshaller extends ClassMarshaller {
    /**
     * Shared instance; _tvSetId and _tvDefinitions are unset until initialise runs on it.
     */
    public static final SelectedTvSetMarshaller instance = new SelectedTvSetMarshaller(SelectedTvSet.class, false, false);
    
    public AttributeMarshaller<Attributes> _tvSetId;
    public AttributeMarshaller<Attributes> _tvDefinitions;
    
    /**
     * These names are written as XML node names and matched again by valueOf when reading, so they
     * are part of the XML format.
     */
    public enum Attributes {
        tvSetId,
        tvDefinitions
    }

   protected SelectedTvSetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

    @Override
    public void initialise() {
        super.initialise();

        this._tvSetId = 
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // TrafficVolumeDefinitionMarshaller.instance is read here, at initialise time, and its
        // type marshaller is given to ArrayTypeMarshaller for the array's elements.
        this._tvDefinitions = 
            new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TrafficVolumeDefinitionMarshaller.instance.getTypeMarshaller()));
     }

    /**
     * The field order here defines the binary layout: identifier first, array second. unmarshall
     * must mirror it exactly, or the array bytes would be read as a string.
     */
    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, final MarshallingContext context) {
       SelectedTvSet value =  SelectedTvSet.class.cast(obj);

       this._tvSetId.marshall(value.getTvSetId(), stream, context);
       this._tvDefinitions.marshall(value.getTvDefinitions(), stream, context);
   }

    /**
     * Builds an empty SelectedTvSet and lets the protected overload fill its fields from the
     * stream.
     */
    @Override
    public SelectedTvSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
       SelectedTvSet value = new SelectedTvSet();
       this.unmarshall(value, stream, context);
       return value;
    }

    /**
     * The cast to TrafficVolumeDefinition[] throws ClassCastException if the decoded value has any
     * other runtime type.
     */
    protected void unmarshall(SelectedTvSet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
            value.setTvSetId((String) this._tvSetId.unmarshall(stream, context));
            value.setTvDefinitions((TrafficVolumeDefinition[]) this._tvDefinitions.unmarshall(stream, context));
    }

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
       final SelectedTvSet value = SelectedTvSet.class.cast(obj);
            if (value.getTvSetId() != null) {
               stream.startNode(Attributes.tvSetId.name());            _tvSetId.toXml(value.getTvSetId(),
                                                            stream,
                                                            context);
                stream.endNode();
            }
            // Only a null array is skipped; an empty array still opens and closes a tvDefinitions
            // node.
            if (value.getTvDefinitions() != null) {
               stream.startNode(Attributes.tvDefinitions.name());            _tvDefinitions.toXml(value.getTvDefinitions(),
                                                            stream,
                                                            context);
                stream.endNode();
            }
    }
    
    /**
     * Processes every child of the current element in document order; if the same node name
     * appears twice, the later value replaces the earlier one.
     */
    @Override
    public SelectedTvSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SelectedTvSet value = new SelectedTvSet();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps one child node to a setter and returns true; any node it cannot map ends in an
     * IllegalArgumentException, so false is never returned.
     */
    protected boolean attributeFromXml(SelectedTvSet value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {    
            // An unmatched node name makes valueOf throw before attribute is assigned, which is
            // how the catch block tells an unknown node from a failure inside a known one.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case tvSetId:
                    value.setTvSetId((String) _tvSetId.fromXml(stream, context));
                    result = true;
                    break;  
                case tvDefinitions:
                    value.setTvDefinitions((TrafficVolumeDefinition[]) _tvDefinitions.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)  {
            // The exception came from decoding or setting a recognised field, so it propagates as
            // is.
            if (attribute != null) {
                throw e;
            }
            /* unknown node name, reported below */
        }
        // For example, a child named tvSetName, which this class does not know, yields "No
        // attribute tvSetName in class SelectedTvSet".
        if (!result)
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectedTvSet");

        return result;
    }
}
