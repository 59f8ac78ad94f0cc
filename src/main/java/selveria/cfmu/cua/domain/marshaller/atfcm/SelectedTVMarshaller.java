/*
 * Converts SelectedTV objects to and from two encodings: a binary stream, where tvSetId and
 * tvSetName are written and read in that fixed order through string attribute marshallers, and an
 * XML tree, where each non-null field becomes a child node named after its Attributes constant.
 * The attribute marshallers are created only in initialise, so it must have run before any
 * marshall, unmarshall, toXml or fromXml call. fromXml rebuilds the object by handing each child
 * node in turn to attributeFromXml, which maps the node name to a setter.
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
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

public class SelectedTVMarshaller extends ClassMarshaller {
    /**
     * Shared instance; its two attribute marshaller fields stay null until initialise is called on
     * it.
     */
    public static final SelectedTVMarshaller instance = new SelectedTVMarshaller(SelectedTV.class, false, false);
    
    public AttributeMarshaller<Attributes> _tvSetId;
    public AttributeMarshaller<Attributes> _tvSetName;
    
    /**
     * Constant names serve both as XML node names in toXml and as lookup keys in attributeFromXml,
     * so renaming a constant changes the XML format.
     */
    public enum Attributes {
        tvSetId,
        tvSetName
    }

   protected SelectedTVMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

    @Override
    public void initialise() {
        super.initialise();

        this._tvSetId = 
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._tvSetName = 
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
     }

    /**
     * Writes tvSetId and then tvSetName; the protected unmarshall reads them back in the same
     * order, so the two sequences must always change together.
     */
    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, final MarshallingContext context) {
       SelectedTV value =  SelectedTV.class.cast(obj);

       this._tvSetId.marshall(value.getTvSetId(), stream, context);
       this._tvSetName.marshall(value.getTvSetName(), stream, context);
   }

    /**
     * Creates an empty SelectedTV and fills it through the protected overload, which a subclass
     * can also call on an instance it created itself.
     */
    @Override
    public SelectedTV unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
       SelectedTV value = new SelectedTV();
       this.unmarshall(value, stream, context);
       return value;
    }

    protected void unmarshall(SelectedTV value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
            value.setTvSetId((String) this._tvSetId.unmarshall(stream, context));
            value.setTvSetName((String) this._tvSetName.unmarshall(stream, context));
    }

    /**
     * Null fields are skipped: an object with tvSetId "A" and a null name yields a single tvSetId
     * child, and reading that back never calls setTvSetName.
     */
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
       final SelectedTV value = SelectedTV.class.cast(obj);
            if (value.getTvSetId() != null) {
               stream.startNode(Attributes.tvSetId.name());            _tvSetId.toXml(value.getTvSetId(),
                                                            stream,
                                                            context);
                stream.endNode();
            }
            if (value.getTvSetName() != null) {
               stream.startNode(Attributes.tvSetName.name());            _tvSetName.toXml(value.getTvSetName(),
                                                            stream,
                                                            context);
                stream.endNode();
            }
    }
    
    /**
     * Steps down into each child and back up again, so attributeFromXml sees exactly one node at a
     * time; a repeated node name overwrites the value set by the earlier node.
     */
    @Override
    public SelectedTV fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SelectedTV value = new SelectedTV();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Either returns true or throws, so callers never see false.
     */
    protected boolean attributeFromXml(SelectedTV value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {    
            // valueOf throws IllegalArgumentException for a name with no matching constant, and
            // attribute is then left null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case tvSetId:
                    value.setTvSetId((String) _tvSetId.fromXml(stream, context));
                    result = true;
                    break;  
                case tvSetName:
                    value.setTvSetName((String) _tvSetName.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)  {
            // A non-null attribute means the exception came from reading or setting a known field,
            // so it is rethrown unchanged instead of being reported as an unknown node.
            if (attribute != null) {
                throw e;
            }
            /* unknown node name, reported below */
        }
        // Reached with result false only for an unknown name; for example, a child named tvSetCode
        // produces "No attribute tvSetCode in class SelectedTV".
        if (!result)
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectedTV");

        return result;
    }
}
