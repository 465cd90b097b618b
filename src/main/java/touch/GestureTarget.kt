package touch

interface GestureTarget
